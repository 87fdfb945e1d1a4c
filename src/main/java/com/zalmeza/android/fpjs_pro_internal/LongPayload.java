/*
 * Wraps one long as a RawData<Long> and returns it boxed from getValue, which goes through the
 * private boxedPayload helper. Both methods write the static state counter from phase, each step
 * adding a fixed constant modulo 128.
 */
package com.zalmeza.android.fpjs_pro_internal;

import org.jetbrains.annotations.NotNull;

public final class LongPayload extends RawData<Long> {
    public LongPayload(long payload) {
        this.payload = payload;
    }

    private final long payload;

    @NotNull
    private Long boxedPayload() {
        int current = phase;
        // (current ^ 41) + ((current & 41) << 1) equals current + 41, so from phase 1 state
        // becomes 42.
        int next = (current ^ 41) + ((current & 41) << 1);
        state = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        Long result = payload;
        int again = phase;
        // ((again | 99) << 1) - (again ^ 99) equals again + 99, which is 100 from phase 1.
        int after = ((again | 99) << 1) - (again ^ 99);
        state = after % 128;
        if (after % 2 != 0) {
            int trap = 7 / 0;
        }
        return result;
    }

    /**
     * phase is never assigned in this class, so it stays 1 and every value derived from it here is
     * fixed.
     */
    private static int phase = 1;

    private static int state = 0;

    @Override
    public final Long getValue() {
        int current = phase;
        // (current & 15) + (current | 15) equals current + 15, which is 16 from phase 1.
        int next = (current & 15) + (current | 15);
        state = next % 128;
        int parity = next % 2;
        // The parity is captured before boxedPayload runs, because boxedPayload overwrites state.
        Long result = boxedPayload();
        if (parity != 0) {
            int trap = 17 / 0;
        }
        int latest = phase;
        // latest + 13, which is 14 from phase 1; this leaves the last value of state.
        state = ((latest ^ 13) + ((latest & 13) << 1)) % 128;
        return result;
    }
}
