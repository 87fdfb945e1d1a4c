/*
 * Holds an InternalCheckoutComponents instance and a selector fixed at construction. Each invoke
 * passes that same instance to one of four static InternalCheckoutComponents helpers and returns
 * the helper's result unchanged.
 */
package app.checkout.callback;

import com.garvatro.components.core.common.components.InternalCheckoutComponents;

import kotlin.jvm.functions.Function0;

public final class CheckoutComponentsDispatcher implements Function0 {
    public final int kind;
    public final InternalCheckoutComponents this$0;

    public CheckoutComponentsDispatcher(InternalCheckoutComponents internalCheckoutComponents, int i) {
        this.kind = i;
        this.this$0 = internalCheckoutComponents;
    }

    public final Object invoke() {
        int i = this.kind;
        InternalCheckoutComponents internalCheckoutComponents = this.this$0;
        // Only 0, 1 and 2 are matched explicitly. A kind of 3, or any other value including
        // negatives, reaches j.
        switch (i) {
            case 0:
                return InternalCheckoutComponents.e(internalCheckoutComponents);
            case 1:
                return InternalCheckoutComponents.l(internalCheckoutComponents);
            case 2:
                return InternalCheckoutComponents.g(internalCheckoutComponents);
            default:
                return InternalCheckoutComponents.j(internalCheckoutComponents);
        }
    }
}
