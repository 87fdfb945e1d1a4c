/*
 * Describes an outgoing request: its URL, headers and kind, and the fields it takes from a
 * CertificateChain.
 */
package com.zalmeza.android.fpjs_pro_internal;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface RequestDetails {
    @NotNull
    Map<String, String> getHeaders();

    @NotNull
    Map<String, Object> getCertificateFields(@NotNull CertificateChain certificateChain);

    @NotNull
    String getUrl();

    @NotNull
    RequestKind getRequest();
}
