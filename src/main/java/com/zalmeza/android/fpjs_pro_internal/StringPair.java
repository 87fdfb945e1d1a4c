/*
 * Holds two nullable strings fixed at construction; only the second has a getter, and reading it
 * steps the static counters.
 */
package com.zalmeza.android.fpjs_pro_internal;

import org.jetbrains.annotations.Nullable;

public final class StringPair {

    private static int phase = 1;
    private static int state;

    @Nullable
    private final String first;

    @Nullable
    private final String second;

    public StringPair(@Nullable String first, @Nullable String second) {
        this.first = first;
        this.second = second;
    }

    @Nullable
    public final String getSecond() {
        int s = state;
        // This adds 79 to state modulo 128 and stores it in phase; state is never written in this
        // class, so it stays 0 and phase becomes 79.
        int next = (s ^ 79) + ((s & 79) << 1);
        phase = next % 128;
        if (next % 2 == 0) throw null;
        return second;
    }
}
