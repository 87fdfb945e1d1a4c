/*
 * Keeps an optional byte array and offers a shared elapsed-realtime value that is read from the
 * clock only occasionally.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.os.SystemClock;

import org.jetbrains.annotations.Nullable;

public class BytesHolder {
    public static int cachedElapsedRealtime;
    private static int counter = 1;
    private static int lastState;
    public static int callCount;

    @Nullable
    private final byte[] bytes;

    public BytesHolder(@Nullable byte[] bArr) {
        this.bytes = bArr;
    }

    // Returns the cached elapsed realtime, refreshing it once every 8378452 calls.
    public static int getCachedElapsedRealtime() {
        // callCount starts at 0, so the first call reads the clock; every other call returns the
        // stored value.
        int count = BytesHolder.callCount;
        int i = count % 8378452;
        BytesHolder.callCount = count + 1;
        if (i != 0) {
            return cachedElapsedRealtime;
        }
        // The cast keeps only the low 32 bits of the millisecond count.
        return cachedElapsedRealtime = (int) SystemClock.elapsedRealtime();
    }

    @Nullable
    public final byte[] getBytes() {
        int i = counter;
        byte[] bArr = this.bytes;
        // (i ^ 41) + ((i & 41) << 1) equals i + 41: XOR adds without carries and the shifted AND
        // supplies them; with counter 1 this gives 40 + 2 = 42.
        int i2 = (i ^ 41) + ((i & 41) << 1);
        lastState = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return bArr;
    }
}
