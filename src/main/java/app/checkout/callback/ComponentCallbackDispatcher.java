/*
 * Binds an InternalCheckoutComponents instance and a ComponentCallback so that a no-argument
 * function can later pass both to one of two static InternalCheckoutComponents helpers, chosen by
 * the selector.
 */
package app.checkout.callback;

import com.garvatro.components.core.common.components.InternalCheckoutComponents;
import com.garvatro.components.interfaces.component.ComponentCallback;

import kotlin.jvm.functions.Function0;

public final class ComponentCallbackDispatcher implements Function0 {
    public final ComponentCallback callback;
    public final int kind;
    public final InternalCheckoutComponents this$0;

    public ComponentCallbackDispatcher(InternalCheckoutComponents internalCheckoutComponents, ComponentCallback componentCallback, int i) {
        this.kind = i;
        this.this$0 = internalCheckoutComponents;
        this.callback = componentCallback;
    }

    public final Object invoke() {
        // The test is against zero only: kind 0 routes to q, and 1 or any other nonzero value
        // routes to i.
        if (this.kind != 0) {
            return InternalCheckoutComponents.i(this.this$0, this.callback);
        }
        return InternalCheckoutComponents.q(this.this$0, this.callback);
    }
}
