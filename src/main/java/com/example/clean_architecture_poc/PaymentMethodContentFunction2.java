/*
 * Captures a checkout view, a payment method component and a string, so the content renderer can
 * later be called as a two-argument Kotlin function that receives only a Composer and an int.
 */
package com.example.clean_architecture_poc;

import androidx.compose.runtime.Composer;

import com.garvatro.components.interfaces.api.PaymentMethodComponent;

import kotlin.jvm.functions.Function2;

public final class PaymentMethodContentFunction2 implements Function2 {
    public final CheckoutPlatformView view;
    public final String text;
    public final PaymentMethodComponent component;

    public PaymentMethodContentFunction2(CheckoutPlatformView view, PaymentMethodComponent paymentMethodComponent, String str) {
        this.view = view;
        this.text = str;
        this.component = paymentMethodComponent;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The caller supplies the Composer and a boxed Integer. The captured values are passed
        // ahead of them in the fixed order view, text, component.
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        return CheckoutPlatformView$4$1.invoke$renderCheckoutContent(this.view, this.text, this.component, composer, intValue);
    }
}
