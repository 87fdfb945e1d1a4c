/*
 * A Function2 that binds a renderer and, on invoke, forwards it with the Composer and Integer
 * arguments to one of two static FlowComponentViewRenderer helpers.
 */
package ui.compose;

import androidx.compose.runtime.Composer;

import com.garvatro.components.core.ui.FlowComponentViewRenderer;

import kotlin.jvm.functions.Function2;

public final class RendererLambda implements Function2 {
    public final int kind;
    public final FlowComponentViewRenderer renderer;

    public RendererLambda(FlowComponentViewRenderer flowComponentViewRenderer, int i) {
        this.kind = i;
        this.renderer = flowComponentViewRenderer;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 calls h; any other value, such as 1 or 5, calls c.
        switch (this.kind) {
            case 0:
                return FlowComponentViewRenderer.h(this.renderer, (Composer) obj, (Integer) obj2);
            default:
                return FlowComponentViewRenderer.c(this.renderer, (Composer) obj, (Integer) obj2);
        }
    }
}
