/*
 * Carries a possibly null certificate array, which RequestDetails.getCertificateFields turns into
 * named fields.
 */
package com.zalmeza.android.fpjs_pro_internal;

import java.security.cert.Certificate;

import org.jetbrains.annotations.Nullable;

public final class CertificateChain {
    @Nullable
    public final Certificate[] certificates;

    public CertificateChain(@Nullable Certificate[] certificateArr) {
        this.certificates = certificateArr;
    }
}
