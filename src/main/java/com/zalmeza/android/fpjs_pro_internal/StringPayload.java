package com.zalmeza.android.fpjs_pro_internal;

import org.jetbrains.annotations.NotNull;

/**
 * Wraps one string; getContent returns that same reference, unchanged, typed as Object.
 */
public final class StringPayload extends GetToKnowUsDialogContent {
    @NotNull
    private final String value;

    public StringPayload(@NotNull String str) {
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
