package com.zalmeza.android.fpjs_pro_internal;

import org.jetbrains.annotations.NotNull;

public final class IntegerPayload extends RawData<Integer> {
    // Control-flow state, updated on every call.
    private static int flowCounter = 0;
    private static int flowIndex = 1;
    private final int value;

    public IntegerPayload(int value) {
        this.value = value;
    }

    @NotNull
    private Integer getIntValue() {
        int counter = flowCounter;
        // Equals flowCounter + 21; 0 gives 42 - 21 = 21.
        int i = ((counter | 21) << 1) - (counter ^ 21);
        flowIndex = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        // The int is boxed to Integer here, so getValue hands callers an Integer.
        return this.value;
    }

    @Override
    public final Integer getValue() {
        int i = flowIndex + 39;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            getIntValue();
            throw null;
        }
        return getIntValue();
    }
}
