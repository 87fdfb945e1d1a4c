package com.zalmeza.android.fpjs_pro_internal;

import org.jetbrains.annotations.NotNull;

/**
 * Holds one string and returns that same reference from getValue, with no transformation
 * applied.
 */
public final class CounterStringPayload extends RawData<String> {
    @NotNull
    private final String value;

    public CounterStringPayload(@NotNull String str) {
        this.value = str;
    }

    @NotNull
    private final String getText() {
        return this.value;
    }

    @Override
    public final String getValue() {
        return getText();
    }
}
