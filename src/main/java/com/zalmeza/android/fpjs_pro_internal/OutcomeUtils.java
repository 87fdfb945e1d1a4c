/*
 * Unwraps an Outcome into its success value, giving null or a default supplied by the caller when
 * it is a Failure.
 */
package com.zalmeza.android.fpjs_pro_internal;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OutcomeUtils {
    @Nullable
    public static final <V, E> V getOrNull(@NotNull Outcome<? extends V, ? extends E> outcome) {
        if (outcome instanceof Success) {
            // A Success holding null also returns null, so a caller cannot tell it apart from a
            // Failure.
            return (V) ((Success) outcome).value;
        }
        if (outcome instanceof Failure) {
            return null;
        }
        // Only an Outcome that is neither Success nor Failure gets here, so a new Outcome subtype
        // needs its own branch.
        throw new NoWhenBranchMatchedException();
    }

    public static final <V, E> V getOrDefault(@NotNull Outcome<? extends V, ? extends E> outcome, V v) {
        if (outcome instanceof Success) {
            return (V) ((Success) outcome).value;
        }
        if (outcome instanceof Failure) {
            return v;
        }
        throw new NoWhenBranchMatchedException();
    }
}
