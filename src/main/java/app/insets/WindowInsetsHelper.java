/*
 * Thin static wrappers over Android 11 window-insets and SDK-extension calls that fix default
 * arguments so callers pass only what varies.
 */
package app.insets;

import android.graphics.Insets;
import android.os.CancellationSignal;
import android.os.ext.SdkExtensions;
import android.view.WindowInsetsAnimationControlListener;
import android.view.WindowInsetsAnimationController;
import android.view.WindowInsetsController;

public abstract class WindowInsetsHelper {
    public static int extensionVersion() {
        // Level 30 is Android R; SdkExtensions itself exists only from that level.
        return SdkExtensions.getExtensionVersion(30);
    }

    public static WindowInsetsAnimationControlListener asControlListener(Object obj) {
        // Only casts, so a non-listener argument throws ClassCastException here.
        return (WindowInsetsAnimationControlListener) obj;
    }

    public static void controlInsetsAnimation(WindowInsetsController controller,
            int types, CancellationSignal cancellationSignal,
            WindowInsetsAnimationControlListener listener) {
        // A duration of -1 means no fixed duration, and null leaves the interpolator unset.
        controller.controlWindowInsetsAnimation(types, /* durationMillis= */ -1L, /* interpolator= */ null,
                cancellationSignal, listener);
    }

    public static void applyInsetsAndAlpha(WindowInsetsAnimationController controller, Insets shownInsets) {
        // Alpha 1 keeps the insets fully opaque, and fraction 0 reports no animation progress.
        controller.setInsetsAndAlpha(shownInsets, /* alpha= */ 1f, /* fraction= */ 0f);
    }
}
