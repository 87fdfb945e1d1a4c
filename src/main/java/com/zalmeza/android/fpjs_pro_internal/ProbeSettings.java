/*
 * Holds fourteen settings values (booleans, ints and longs) that the constructor sets once and
 * never changes, with equals and hashCode computed over every one of them. SettingsDecoder builds
 * instances by taking each field from a decoded payload, or from an existing instance where the
 * payload leaves it out. The two static fields are separate shared state used only by
 * readTotalMemory, which caches the runtime's total memory between periodic re-reads.
 */
package com.zalmeza.android.fpjs_pro_internal;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProbeSettings {

    /**
     * Call counter for readTotalMemory, incremented after being tested; its value before the
     * increment, modulo 6354475, decides whether the cache is refreshed.
     */
    public static int counter = 0;
    /**
     * Last total-memory reading narrowed to int, so readings above Integer.MAX_VALUE wrap; it is
     * filled on the very first call, because that call sees counter 0.
     */
    public static int cachedTotalMemory = 0;

    public final boolean enabledFlag;
    public final long timestampMillis;
    public final int sampleSize;
    public final int batchSize;
    public final boolean cacheEnabled;
    public final long intervalMillis;
    public final int maxRetries;
    public final int limit;
    public final boolean traceEnabled;
    public final boolean verboseLogging;
    public final long durationNanos;
    public final int priority;
    public final boolean retryOnFailure;
    public final boolean fallbackEnabled;

    public ProbeSettings(boolean enabledFlag, long timestampMillis, int sampleSize, int batchSize, boolean cacheEnabled, long intervalMillis, int maxRetries, int limit, boolean traceEnabled, boolean verboseLogging, long durationNanos, int priority, boolean retryOnFailure, boolean fallbackEnabled) {
        this.enabledFlag = enabledFlag;
        this.timestampMillis = timestampMillis;
        this.sampleSize = sampleSize;
        this.batchSize = batchSize;
        this.cacheEnabled = cacheEnabled;
        this.intervalMillis = intervalMillis;
        this.maxRetries = maxRetries;
        this.limit = limit;
        this.traceEnabled = traceEnabled;
        this.verboseLogging = verboseLogging;
        this.durationNanos = durationNanos;
        this.priority = priority;
        this.retryOnFailure = retryOnFailure;
        this.fallbackEnabled = fallbackEnabled;
    }

    @Override
    @NotNull
    public final String toString() {
        return "";
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, so reordering the chain
        // changes every hash. Boolean.hashCode gives 1231 for true and 1237 for false, so even an
        // all-false, all-zero instance does not hash to 0.
        int result = (Boolean.hashCode(this.enabledFlag) * 31 + Long.hashCode(this.timestampMillis)) * 31;
        result = (result + Integer.hashCode(this.sampleSize)) * 31;
        result = (((result + Integer.hashCode(this.batchSize)) * 31 + Boolean.hashCode(this.cacheEnabled)) * 31
                + Long.hashCode(this.intervalMillis)) * 31;
        result = (result + Integer.hashCode(this.maxRetries)) * 31;
        result = (((((result + Integer.hashCode(this.limit)) * 31 + Boolean.hashCode(this.traceEnabled)) * 31
                + Boolean.hashCode(this.verboseLogging)) * 31) + Long.hashCode(this.durationNanos)) * 31;
        result = ((result + Integer.hashCode(this.priority)) * 31 + Boolean.hashCode(this.retryOnFailure)) * 31;
        // The last field is added without a further multiplication, which closes the chain.
        return Boolean.hashCode(this.fallbackEnabled) + result;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        // Compares the same fourteen fields that hashCode uses, so equal instances always hash
        // alike; longs and ints are compared exactly.
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProbeSettings)) {
            return false;
        }
        ProbeSettings i = (ProbeSettings) other;
        if (this.enabledFlag != i.enabledFlag) {
            return false;
        }
        if (this.timestampMillis != i.timestampMillis) {
            return false;
        }
        if (this.sampleSize != i.sampleSize) {
            return false;
        }
        if (this.batchSize != i.batchSize) {
            return false;
        }
        if (this.cacheEnabled != i.cacheEnabled) {
            return false;
        }
        if (this.intervalMillis != i.intervalMillis) {
            return false;
        }
        if (this.maxRetries != i.maxRetries) {
            return false;
        }
        if (this.limit != i.limit) {
            return false;
        }
        if (this.traceEnabled != i.traceEnabled) {
            return false;
        }
        if (this.verboseLogging != i.verboseLogging) {
            return false;
        }
        if (this.durationNanos != i.durationNanos) {
            return false;
        }
        if (this.priority != i.priority) {
            return false;
        }
        return this.retryOnFailure == i.retryOnFailure && this.fallbackEnabled == i.fallbackEnabled;
    }

    // Re-reads the runtime's total memory only once every 6354475 calls
    public static int readTotalMemory() {
        // Trace: the first call tests 0 % 6354475 == 0 and reads Runtime.totalMemory(); the calls
        // that see 1 through 6354474 return the cache; the call that sees 6354475 reads the memory
        // again.
        return counter++ % 6354475 != 0 ? cachedTotalMemory : (cachedTotalMemory = (int) Runtime.getRuntime().totalMemory());
    }
}
