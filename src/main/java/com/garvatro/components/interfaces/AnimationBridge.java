/*
 * Calls androidx.compose.animation.b.f with start and end first and label last.
 */
package com.garvatro.components.interfaces;

public abstract class AnimationBridge {

    public static int interpolateInt(String label, int start, int end) {
        return androidx.compose.animation.b.f(start, end, label);
    }

}
