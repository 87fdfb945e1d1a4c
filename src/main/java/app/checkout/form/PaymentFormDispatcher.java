/*
 * Captures a PaymentFormStateManager and a selector, so that invoking the resulting no-argument
 * function calls one of three static PaymentFormStateManager helpers on that manager and returns
 * their result.
 */
package app.checkout.form;

import com.garvatro.components.card.ui.manager.PaymentFormStateManager;

import kotlin.jvm.functions.Function0;

public final class PaymentFormDispatcher implements Function0 {
    public final int kind;
    public final PaymentFormStateManager manager;

    public PaymentFormDispatcher(PaymentFormStateManager paymentFormStateManager, int i) {
        this.kind = i;
        this.manager = paymentFormStateManager;
    }

    public final Object invoke() {
        int i = this.kind;
        PaymentFormStateManager paymentFormStateManager = this.manager;
        // Selectors 0 and 1 map to d and e, and 2 and every unmatched value fall through to f.
        switch (i) {
            case 0:
                return PaymentFormStateManager.d(paymentFormStateManager);
            case 1:
                return PaymentFormStateManager.e(paymentFormStateManager);
            default:
                return PaymentFormStateManager.f(paymentFormStateManager);
        }
    }
}
