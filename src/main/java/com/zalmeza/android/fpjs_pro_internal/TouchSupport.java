/*
 * Holds three nullable touch values as they are given to the constructor: a maximum number of
 * touch points and two flags for touch events and touch starts. The getters also update the static
 * fields counter and lastState, which every instance shares.
 */
package com.zalmeza.android.fpjs_pro_internal;

import org.jetbrains.annotations.Nullable;

public final class TouchSupport {

    public TouchSupport(@Nullable Integer maxTouchPoints, @Nullable Boolean touchEvent, @Nullable Boolean touchStart) {
        // Nothing is checked here; nulls and any counts are stored as they are.
        this.maxTouchPoints = maxTouchPoints;
        this.touchEvent = touchEvent;
        this.touchStart = touchStart;
    }

    @Nullable
    private final Integer maxTouchPoints;
    @Nullable
    private final Boolean touchEvent;
    @Nullable
    private final Boolean touchStart;

    @Nullable
    public final Integer getMaxTouchPoints() {
        // Unlike the other two getters, this one also writes counter, which getTouchEvent and
        // getTouchStart read.
        int i = lastState = (counter + 45) % 128;
        Integer num = this.maxTouchPoints;
        int i2 = i + 51;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return num;
    }

    @Nullable
    public final Boolean getTouchEvent() {
        int i = counter;
        // (i ^ 111) + ((i & 111) << 1) equals i + 111; with counter 1 this gives 110 + 2 = 112.
        int i2 = (i ^ 111) + ((i & 111) << 1);
        lastState = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        Boolean bool = this.touchEvent;
        i += 99;
        lastState = i % 128;
        return bool;
    }

    @Nullable
    public final Boolean getTouchStart() {
        int i = counter;
        Boolean bool = this.touchStart;
        // (i & 101) + (i | 101) also equals i + 101, because AND plus OR counts each set bit once
        // for each operand.
        int i2 = (i & 101) + (i | 101);
        lastState = i2 % 128;
        if (i2 % 2 != 0) {
            int intValue = 19 / 0;
        }
        return bool;
    }

    // Bookkeeping state updated by the accessors' parity checks.
    private static int counter = 1;
    private static int lastState;
}
