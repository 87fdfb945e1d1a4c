/*
 * Turns a byte array into new bytes, reporting a failure as an Outcome instead of throwing.
 */
package com.zalmeza.android.fpjs_pro_internal;

import org.jetbrains.annotations.NotNull;

public interface ByteTransformer {
    
    @NotNull
    Outcome<byte[], Throwable> transform(@NotNull byte[] bArr);
}
