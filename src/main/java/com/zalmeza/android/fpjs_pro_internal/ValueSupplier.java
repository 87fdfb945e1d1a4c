/*
 * Produces a non-null TouchSupport value through its single supply method.
 */
package com.zalmeza.android.fpjs_pro_internal;

import org.jetbrains.annotations.NotNull;

public interface ValueSupplier {
    @NotNull
    TouchSupport supply();
}
