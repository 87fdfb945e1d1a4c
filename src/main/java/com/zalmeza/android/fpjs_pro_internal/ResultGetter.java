/*
 * Unwraps an Outcome's value of type V; may throw AbortSignal.
 */
package com.zalmeza.android.fpjs_pro_internal;

import org.jetbrains.annotations.NotNull;

public interface ResultGetter<E> {
    <V> V getResult(@NotNull Outcome<? extends V, ? extends E> outcome) throws AbortSignal;
}
