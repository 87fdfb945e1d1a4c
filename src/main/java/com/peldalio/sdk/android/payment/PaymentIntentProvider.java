/*
 * Defers building a result effect until invoke is called, using one stored Parcelable. Kind 0
 * reads it as PaymentIntentData. Any other kind reads it as IntentDetails.
 */
package com.peldalio.sdk.android.payment;

import android.os.Parcelable;

import com.peldalio.sdk.android.model.IntentDetails;
import com.peldalio.shared.datasource.network.model.payment.PaymentIntentData;

import kotlin.jvm.functions.Function0;

// Builds a result effect from intent data (kind 0) or from intent details (any other kind)
public final class PaymentIntentProvider implements Function0 {
    /**
     * Its concrete class must match the kind; otherwise the cast in invoke throws
     * ClassCastException.
     */
    public final Parcelable payload;
    public final int kind;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default:
                return PaymentActivityViewModel.toSetResultEffect(
                        (IntentDetails) this.payload
                );

            case 0:
                return PaymentActivityViewModel$getIntentStatus$1.toIntentResultEffect(
                        (PaymentIntentData) this.payload
                );
        }
    }

    public PaymentIntentProvider(Parcelable payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }
}
