/*
 * A stateless function: it casts its input to CardContract.State and returns the result of
 * markLoading.
 */
package com.peldalio.sdk.android.card;

import kotlin.jvm.functions.Function1;

public final class CardStatusSelector implements Function1 {
    @Override
    public final Object invoke(Object p0) {
        return CardActivityViewModel.Companion.markLoading(
                ((CardContract.State) p0)
        );
    }
}
