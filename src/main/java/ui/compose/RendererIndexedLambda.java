/*
 * A Function2 that binds a renderer and an index and, on invoke, passes both with the Composer and
 * Integer arguments to one of two static FlowComponentViewRenderer helpers.
 */
package ui.compose;

import androidx.compose.runtime.Composer;

import com.garvatro.components.core.ui.FlowComponentViewRenderer;

import kotlin.jvm.functions.Function2;

public final class RendererIndexedLambda implements Function2 {
    public final int kind;
    public final FlowComponentViewRenderer renderer;
    public final int index;

    /**
     * The index comes before the kind in the argument list.
     */
    public RendererIndexedLambda(FlowComponentViewRenderer flowComponentViewRenderer, int i, int i2) {
        this.kind = i2;
        this.renderer = flowComponentViewRenderer;
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 calls i; any other value, for example 1, calls f.
        switch (this.kind) {
            case 0:
                return FlowComponentViewRenderer.i(this.renderer, this.index, (Composer) obj, (Integer) obj2);
            default:
                return FlowComponentViewRenderer.f(this.renderer, this.index, (Composer) obj, (Integer) obj2);
        }
    }
}
