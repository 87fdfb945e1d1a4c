/*
 * Keeps a single string as a RawData payload, with the private getter feeding getValue.
 */
package com.zalmeza.android.fpjs_pro_internal;

import org.jetbrains.annotations.NotNull;

/**
 * Wraps one string; getValue returns that same reference, unchanged.
 */
public final class StringPayload extends RawData<String> {
    @NotNull
    private final String value;

    public StringPayload(@NotNull String str) {
        // No copy or null check is made here; the @NotNull mark is the only guard.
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
