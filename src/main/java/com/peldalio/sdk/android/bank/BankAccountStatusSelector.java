/*
 * A stateless function: it casts its input to BankAccountContract.State and returns whatever
 * toFinishingState builds from it.
 */
package com.peldalio.sdk.android.bank;

import kotlin.jvm.functions.Function1;

public final class BankAccountStatusSelector implements Function1 {
    @Override
    public final Object invoke(Object p0) {
        return BankAccountActivityViewModel$getBankAccountStatus$1.toFinishingState(
                ((BankAccountContract.State) p0)
        );
    }
}
