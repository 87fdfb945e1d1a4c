package com.zalmeza.android.fpjs_pro_internal;

import org.jetbrains.annotations.NotNull;

/**
 * Holds one string and returns that same reference from getContent, with no transformation
 * applied.
 */
public final class CounterStringPayload extends GetToKnowUsDialogContent {
    @NotNull
    private final String value;

    public CounterStringPayload(@NotNull String str) {
        super(null);
        this.value = str;
    }

    @NotNull
    private final String getValue() {
        return this.value;
    }

    @Override
    public final Object getContent() {
        return getValue();
    }
}
