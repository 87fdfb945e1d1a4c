/*
 * Wraps three callbacks of a CheckoutPlatformView in the two-argument Kotlin function interface,
 * so one class can serve as the payment success handler, the payment error handler or the
 * composable loading indicator. The integer passed to the constructor picks the role, and invoke
 * casts its two arguments to match that role.
 */
package com.example.clean_architecture_poc;

import androidx.compose.runtime.Composer;

import com.garvatro.components.interfaces.api.PaymentMethodComponent;
import com.garvatro.components.interfaces.error.CheckoutError;

import kotlin.jvm.functions.Function2;

public final class CheckoutViewFunction2 implements Function2 {
    // Selects which of the view's callbacks this instance forwards to.
    public final int lambdaId;
    public final CheckoutPlatformView view;

    public CheckoutViewFunction2(CheckoutPlatformView lambdaReceiverView, int i) {
        this.lambdaId = i;
        this.view = lambdaReceiverView;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Ids 0 and 1 are the payment callbacks. Any other id is treated as the composable case,
        // so its arguments must be a Composer and a boxed Integer or the casts throw
        // ClassCastException.
        switch (this.lambdaId) {
            case 0: {
                PaymentMethodComponent p0 = (PaymentMethodComponent) obj;
                String p1 = (String) obj2;
                return CheckoutPlatformView.access$handlePaymentSuccess(this.view, p0, p1);
            }
            case 1: {
                PaymentMethodComponent component = (PaymentMethodComponent) obj;
                CheckoutError error = (CheckoutError) obj2;
                return CheckoutPlatformView.access$handlePaymentError(this.view, component, error);
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return CheckoutPlatformView.access$renderLoadingIndicator(this.view, composer, intValue);
            }
        }
    }
}
