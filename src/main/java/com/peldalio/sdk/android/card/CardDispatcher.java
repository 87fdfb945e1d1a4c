/*
 * Mirrors the bank account dispatcher for the card screen. Kind 0 applies a stored CardState to
 * the incoming CardContract.State, and kind 1 applies a stored URLBuilder. Any other kind forwards
 * the incoming String, with the stored Function1, to emitUrlChanged.
 */
package com.peldalio.sdk.android.card;

import com.peldalio.shared.domain.model.CardState;

import io.ktor.http.URLBuilder;

import kotlin.jvm.functions.Function1;

// Dispatches to one of several card callbacks selected by kind
public final class CardDispatcher implements Function1 {
    /**
     * Must be a CardState for kind 0, a URLBuilder for kind 1 and a Function1 otherwise; a wrong
     * type fails only when invoke casts it.
     */
    public final Object argument;
    public final int kind;

    @Override
    public final Object invoke(Object p0) {
        // Java matches case labels whatever their order, so listing default first still sends
        // kinds 0 and 1 to their own branches.
        switch (this.kind) {
            default:
                return CardContentKt.emitUrlChanged(
                        (String) p0,
                        (Function1) this.argument
                );

            case 1:
                return CardActivityViewModel.withWebViewUrl(
                        (URLBuilder) this.argument,
                        (CardContract.State) p0
                );

            case 0:
                return CardActivityViewModel$getIntentStatus$1.withCardState(
                        (CardState) this.argument,
                        (CardContract.State) p0
                );
        }
    }

    public CardDispatcher(Object argument, int kind) {
        this.kind = kind;
        this.argument = argument;
    }
}
