/*
 * Exposes a response's body string, integer code and CpuTable metadata.
 */
package com.zalmeza.android.fpjs_pro_internal;

import org.jetbrains.annotations.NotNull;

public interface ResponseInfo {
    @NotNull
    String getBody();
    int getCode();
    @NotNull
    CpuTable getMetadata();
}
