/*
 * Holds a string token with a long expiry value, both fixed at construction, and exposes them
 * through getters that also step two shared static counters. The static nextHitCount method keeps
 * its own call counter and returns a cached int between refreshes.
 */
package com.zalmeza.android.fpjs_pro_internal;

import org.jetbrains.annotations.NotNull;

public final class ExpiringToken {
    /**
     * accessState and readPhase feed each other: expiresAt reads accessState and writes readPhase,
     * while getTokenValue does the reverse, so the order of calls changes both values.
     */
    private static int accessState = 1;
    private static int readPhase;
    public static int accessCount;
    public static int hitCount;

    @NotNull
    private final String tokenValue;
    private final long expiresAt;

    public ExpiringToken(@NotNull String tokenValue, long expiresAt) {
        this.tokenValue = tokenValue;
        this.expiresAt = expiresAt;

    }

    // Refreshes the cached value once every 6644965 calls.
    public static int nextHitCount() {
        int current = accessCount;
        // The remainder is taken from the value before the increment, so the first call
        // (accessCount 0) refreshes, and after that calls 6644966, 13289931 and so on do.
        int modulo = current % 6644965;
        accessCount = current + 1;

        if (modulo != 0) return hitCount;
        return hitCount = com.datadog.android.rum.internal.domain.accessibility.a_2.c(295219395);
    }

    public final long expiresAt() {
        int s = accessState;
        long result = this.expiresAt;
        // ((s | 119) << 1) - (s ^ 119) equals s + 119, so with accessState 1 readPhase becomes
        // 120.
        readPhase = (((s | 119) << 1) - (s ^ 119)) % 128;
        return result;
    }

    @NotNull
    public final String getTokenValue() {
        int p = readPhase;
        // This equals p + 77; the % 128 keeps accessState in 0..127 for non-negative p.
        int next = ((p | 77) << 1) - (p ^ 77);
        accessState = next % 128;
        if (next % 2 == 0) throw null;
        return tokenValue;
    }
}
