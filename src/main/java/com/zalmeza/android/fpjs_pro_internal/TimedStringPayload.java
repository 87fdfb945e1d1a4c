/*
 * Wraps one string as a RawData payload that getValue returns unchanged, and separately samples
 * process CPU time into two shared static fields.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.os.Process;

import org.jetbrains.annotations.NotNull;

public final class TimedStringPayload extends RawData<String> {
    public static int i;
    public static int read;
    @NotNull
    private final String value;

    public TimedStringPayload(@NotNull String str) {
        this.value = str;
    }

    @NotNull
    private final String getText() {
        return this.value;
    }

    @Override // com.zalmeza.android.fpjs_pro_internal.RawData
    public final String getValue() {
        return getText();
    }

    // Returns the cached process CPU time, refreshing it once every 5367566 calls.
    public static int read() {
        int i2 = i;
        // The first call, with i at 0, refreshes; calls that see i from 1 to 5367565 reuse the
        // cached value.
        if (i2 % 5367566 == 0) {
            i = i2 + 1;
            // Process.getElapsedCpuTime gives milliseconds as a long; the int cast keeps only its
            // low 32 bits.
            read = (int) Process.getElapsedCpuTime();
            return read;
        }
        i = i2 + 1;
        return read;
    }
}
