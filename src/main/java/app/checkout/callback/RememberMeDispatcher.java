/*
 * Defers a call on a CheckoutRememberMe. Invoke hands the stored instance to a helper on
 * InternalCheckoutComponents or DefaultCardComponentFactory, picked by the selector given at
 * construction, and returns that helper's result.
 */
package app.checkout.callback;

import com.garvatro.components.core.common.components.InternalCheckoutComponents;
import com.garvatro.components.core.common.components.factory.DefaultCardComponentFactory;
import com.garvatro.components.rememberme.CheckoutRememberMe;

import kotlin.jvm.functions.Function0;

public final class RememberMeDispatcher implements Function0 {
    public final int kind;
    public final CheckoutRememberMe rememberMe;

    public RememberMeDispatcher(CheckoutRememberMe checkoutRememberMe, int i) {
        this.kind = i;
        this.rememberMe = checkoutRememberMe;
    }

    public final Object invoke() {
        int i = this.kind;
        CheckoutRememberMe checkoutRememberMe = this.rememberMe;
        if (i == 0) {
            return InternalCheckoutComponents.p(checkoutRememberMe);
        }
        // Kind 1 goes to d below, while every value other than 0 and 1, such as 2 or -1, goes to
        // f.
        if (i != 1) {
            return DefaultCardComponentFactory.f(checkoutRememberMe);
        }
        return DefaultCardComponentFactory.d(checkoutRememberMe);
    }
}
