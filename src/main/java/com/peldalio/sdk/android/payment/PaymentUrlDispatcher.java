/*
 * Dispatches one input by kind, with a stored target. Kind 0 merges stored PaymentIntentData into
 * a state, and kind 1 merges a stored URLBuilder into a state. Any other kind hands a result Map
 * and the stored MutableState to onResultReceived.
 */
package com.peldalio.sdk.android.payment;

import androidx.compose.runtime.MutableState;

import com.peldalio.shared.datasource.network.model.payment.PaymentIntentData;

import io.ktor.http.URLBuilder;

import java.util.Map;

import kotlin.jvm.functions.Function1;

// Dispatches to one of several payment callbacks selected by kind
public final class PaymentUrlDispatcher implements Function1 {
    /**
     * Must be a PaymentIntentData for kind 0, a URLBuilder for kind 1 and a MutableState
     * otherwise; a wrong type fails only inside invoke.
     */
    public final Object target;
    public final int kind;

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            default:
                // Only this branch expects a Map as input rather than a PaymentContract.State.
                return PaymentContentKt.onResultReceived(
                        (MutableState) this.target,
                        (Map) p0
                );

            case 1:
                return PaymentActivityViewModel.withLoadedUrl(
                        (URLBuilder) this.target,
                        (PaymentContract.State) p0
                );

            case 0:
                return PaymentActivityViewModel$getIntentStatus$1.withIntentData(
                        (PaymentIntentData) this.target,
                        (PaymentContract.State) p0
                );
        }
    }

    public PaymentUrlDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
