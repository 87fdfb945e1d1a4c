/*
 * Wraps one long as a RawData<Long>; getValue returns it boxed through getPayload while stepping
 * the static state and phase counters modulo 128. Each step adds a fixed constant: 123 from state
 * into phase, 101 from state into phase again inside getPayload, then 117 from phase back into
 * state.
 */
package com.zalmeza.android.fpjs_pro_internal;

import org.jetbrains.annotations.NotNull;

public final class LongPayloadAlt extends RawData<Long> {

    public LongPayloadAlt(long payload) {
        this.payload = payload;
    }

    private final long payload;

    @NotNull
    private Long getPayload() {
        int current = state;
        // (current ^ 101) + ((current & 101) << 1) equals current + 101, so from state 0 phase
        // becomes 101.
        int next = (current ^ 101) + ((current & 101) << 1);
        phase = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return payload;
    }

    private static int state;
    private static int phase = 1;

    @Override
    public final Long getValue() {
        int s = state;
        // ((s | 123) << 1) - (s ^ 123) equals s + 123; getPayload then overwrites phase, so this
        // value only picks the branch.
        int next = ((s | 123) << 1) - (s ^ 123);
        phase = next % 128;
        if (next % 2 == 0) {
            getPayload();
            throw null;
        }
        Long result = getPayload();
        // s now holds the phase written by getPayload, which is state + 101, not the value from
        // the step above.
        s = phase;
        int after = (s ^ 117) + ((s & 117) << 1);
        state = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return result;
    }
}
