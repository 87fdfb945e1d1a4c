/*
 * Holds an immutable name/value string pair for one sensor, plus a static clock cache.
 * nextTimestamp counts calls in callCounter and reads SystemClock.elapsedRealtime only on the
 * first call and every 7930215th after it, returning the cached timestampBase in between.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.os.SystemClock;

import org.jetbrains.annotations.NotNull;

public final class SensorInfo {
    // Control-flow state, updated on every call.
    private static int flowCounter = 0;
    private static int flowIndex = 1;
    /**
     * Starts at 0, so the very first nextTimestamp call reads the clock.
     */
    public static int callCounter = 0;
    public static int timestampBase = 0;
    @NotNull
    private final String name;
    @NotNull
    private final String value;

    public SensorInfo(@NotNull String name, @NotNull String value) {
        this.name = name;
        this.value = value;
    }

    @NotNull
    public final String getName() {
        int i = flowIndex = (flowCounter + 15) % 128;
        String name2 = this.name;
        int next = i + 27;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            int unused = 20 / 0;
        }
        return name2;
    }

    @NotNull
    public final String getValue() {
        // ((c | 31) << 1) - (c ^ 31) equals c + 31, so a counter of 0 sets flowIndex to 31.
        int i = ((flowCounter | 31) << 1) - (flowCounter ^ 31);
        flowIndex = i % 128;
        int parity = i % 2;
        String value2 = this.value;
        if (parity == 0) {
            int unused = 7 / 0;
        }
        return value2;
    }

    // Refreshes the cached time only once every 7930215 calls.
    public static int nextTimestamp() {
        int currentCallCount = callCounter;
        // Tested before the increment: call 0 refreshes, calls 1 to 7930214 reuse the cache, call
        // 7930215 refreshes again.
        boolean isTimestampRefreshNeeded = (currentCallCount % 7930215 == 0);
        callCounter = currentCallCount + 1;
        if (!isTimestampRefreshNeeded) {
            return timestampBase;
        }
        // elapsedRealtime is milliseconds since boot as a long; the int cast keeps the low 32
        // bits, so the value turns negative after about 24.8 days of uptime.
        int elapsed = (int) SystemClock.elapsedRealtime();
        timestampBase = elapsed;
        return timestampBase;
    }
}
