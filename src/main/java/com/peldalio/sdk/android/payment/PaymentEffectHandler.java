/*
 * Routes one UI event to a content-level handler, passing along the stored mapper and launcher.
 * Kind 0 handles a changed web view URL given as a String. Every other kind handles a
 * PaymentContract.Effect.
 */
package com.peldalio.sdk.android.payment;

import com.peldalio.sdk.android.googlePay.GooglePayLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Handles a changed web view URL (kind 0) or a payment effect (any other kind)
public final class PaymentEffectHandler implements Function1 {
    /**
     * Passed through unchanged as the first argument of either handler.
     */
    public final Function1 mapper;
    public final GooglePayLauncher launcher;
    public final int kind;

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0:
                PaymentContentKt.onWebViewUrlChanged(this.mapper, this.launcher,
                        (String) p0
                );
                // Both branches return Unit.INSTANCE, so callers receive no value from the
                // handlers.
                return Unit.INSTANCE;

            default:
                PaymentContentKt.onPaymentEffect(this.mapper, this.launcher,
                        (PaymentContract.Effect) p0
                );
                return Unit.INSTANCE;
        }
    }

    public PaymentEffectHandler(Function1 mapper, GooglePayLauncher launcher, int kind) {
        this.kind = kind;
        this.mapper = mapper;
        this.launcher = launcher;
    }
}
