/*
 * Packs three one-argument callbacks into one Function1 class, with the branch picked by the kind
 * fixed at construction. Kinds 0 and 1 merge the stored argument into the incoming
 * BankAccountContract.State. Every other kind passes the incoming String and the stored Function1
 * to emitUrlChanged.
 */
package com.peldalio.sdk.android.bank;

import io.ktor.http.URLBuilder;

import kotlin.jvm.functions.Function1;

// Dispatches to one of several bank account callbacks selected by kind
public final class BankAccountDispatcher implements Function1 {
    /**
     * Its runtime type must match the kind: BankAccountStatus for 0, URLBuilder for 1 and
     * Function1 otherwise. The constructor takes any Object, so a mismatch shows up only as a
     * ClassCastException inside invoke.
     */
    public final Object argument;
    public final int kind;

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0:
                return BankAccountActivityViewModel$getBankAccountStatus$1.withStatus(
                        (BankAccountStatus) this.argument,
                        (BankAccountContract.State) p0
                );

            case 1:
                return BankAccountActivityViewModel.withLoadedUrl(
                        (URLBuilder) this.argument,
                        (BankAccountContract.State) p0
                );

            // Any kind other than 0 or 1 lands here, for example 2 or -1.
            default:
                return BankAccountContentKt.emitUrlChanged(
                        (String) p0,
                        (Function1) this.argument
                );
        }
    }

    public BankAccountDispatcher(Object argument, int kind) {
        this.kind = kind;
        this.argument = argument;
    }
}
