/*
 * Wraps a PayButtonViewModel and an integer selector so that a single no-argument function object
 * can forward to one of two static PayButtonViewModel helpers and return what that helper returns.
 */
package app.checkout.button;

import com.garvatro.components.card.ui.component.paybutton.PayButtonViewModel;

import kotlin.jvm.functions.Function0;

public final class PayButtonDispatcher implements Function0 {
    public final int kind;
    public final PayButtonViewModel model;

    public PayButtonDispatcher(PayButtonViewModel payButtonViewModel, int i) {
        this.kind = i;
        this.model = payButtonViewModel;
    }

    public final Object invoke() {
        int i = this.kind;
        PayButtonViewModel payButtonViewModel = this.model;
        // Kind 0 selects c, and every other value falls through to d, including negatives, so no
        // selector is rejected.
        switch (i) {
            case 0:
                return PayButtonViewModel.c(payButtonViewModel);
            default:
                return PayButtonViewModel.d(payButtonViewModel);
        }
    }
}
