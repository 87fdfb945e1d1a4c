/*
 * Maps one PaymentContract.State to the next state, with the transition chosen by the kind. This
 * holds no data apart from the kind.
 */
package com.peldalio.sdk.android.payment;

import kotlin.jvm.functions.Function1;

// Dispatches to one of several payment state reducers selected by kind
public final class PaymentStateDispatcher implements Function1 {
    public final int kind;

    public PaymentStateDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0) {
        // Kind 0 uses the intent-status step, kinds 1 to 3 use native-pay steps, and anything
        // else, for example 4 or -1, yields toIdleState.
        switch (this.kind) {
            default:
                return PaymentActivityViewModel$handleNativePayState$1.toIdleState(
                        ((PaymentContract.State) p0)
                );

            case 3:
                return PaymentActivityViewModel$handleNativePayState$1.toIntentResultState(
                        ((PaymentContract.State) p0)
                );

            case 2:
                return PaymentActivityViewModel$handleNativePayState$1.toIntentState(
                        ((PaymentContract.State) p0)
                );

            case 1:
                return PaymentActivityViewModel$handleNativePayState$1.toNativePayState(
                        ((PaymentContract.State) p0)
                );

            case 0:
                return PaymentActivityViewModel$getIntentStatus$1.toFetchingState(
                        ((PaymentContract.State) p0)
                );
        }
    }
}
