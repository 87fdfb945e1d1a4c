/*
 * Builds the initial screen state from one label and style for either screen. Both branches pass
 * the same two values, so only the kind and the incoming state's type differ.
 */
package com.peldalio.sdk.android.bank;

import com.peldalio.sdk.android.card.CardActivityViewModel;
import com.peldalio.sdk.android.card.CardContract;
import com.peldalio.sdk.android.model.embed.EmbedStyle;

import kotlin.jvm.functions.Function1;

// Maps a bank account state (kind 0) or a card state (any other kind) using the given label and style
public final class EmbedStateMapper implements Function1 {
    public final int kind;
    public final String label;
    public final EmbedStyle style;

    /**
     * The kind comes last here, unlike the dispatchers, which take the argument first.
     */
    public EmbedStateMapper(String label, EmbedStyle style, int kind) {
        this.kind = kind;
        this.label = label;
        this.style = style;
    }


    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0:
                return BankAccountActivityViewModel.withInitialState(
                        this.label, this.style,
                        ((BankAccountContract.State) p0)
                );
            // Kinds 1, 2 and -1 all reach this branch. The input must then be a
            // CardContract.State; passing a bank account state throws ClassCastException.
            default:
                return CardActivityViewModel.initializeState(
                        this.label, this.style,
                        ((CardContract.State) p0)
                );
        }
    }
}
