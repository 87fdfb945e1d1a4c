/*
 * Lets code pull values out of Outcome results one after another, handing back each success value
 * directly. On a Failure it records that failure in a public field and unwinds with the shared
 * AbortSignal.INSTANCE, so the code that catches the signal can read the failure from pending.
 */
package com.zalmeza.android.fpjs_pro_internal;

import kotlin.NoWhenBranchMatchedException;
import kotlin.PublishedApi;

import org.jetbrains.annotations.NotNull;

/**
 * Unwraps a result: returns the success value, or keeps the failure and throws {@link AbortSignal}.
 */
@PublishedApi
public final class ResultUnwrapper<E> implements ResultGetter<E> {

    /**
     * pending stays null until a Failure is seen; a later Failure overwrites it, and nothing in
     * this class resets it.
     */
    public Failure<? extends E> pending = null;

    @Override
    public final <V> V getResult(@NotNull Outcome<? extends V, ? extends E> result) throws AbortSignal {
        if (result instanceof Success) {
            // The cast is unchecked, so the value comes back as whatever V the caller's types
            // infer.
            return (V) ((Success) result).value;
        } else if (result instanceof Failure) {
            this.pending = (Failure) result;
            throw AbortSignal.INSTANCE;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

}
