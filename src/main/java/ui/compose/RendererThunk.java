/*
 * A no-argument Function0 that binds a renderer and, when invoked, returns the result of one of
 * three static FlowComponentViewRenderer helpers chosen by kind.
 */
package ui.compose;

import com.garvatro.components.core.ui.FlowComponentViewRenderer;

import kotlin.jvm.functions.Function0;

public final class RendererThunk implements Function0 {
    public final int kind;
    public final FlowComponentViewRenderer renderer;

    public RendererThunk(FlowComponentViewRenderer flowComponentViewRenderer, int i) {
        this.kind = i;
        this.renderer = flowComponentViewRenderer;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 calls e and kind 1 calls g; every other value, for example 2, calls d.
        switch (this.kind) {
            case 0:
                return FlowComponentViewRenderer.e(this.renderer);
            case 1:
                return FlowComponentViewRenderer.g(this.renderer);
            default:
                return FlowComponentViewRenderer.d(this.renderer);
        }
    }
}
