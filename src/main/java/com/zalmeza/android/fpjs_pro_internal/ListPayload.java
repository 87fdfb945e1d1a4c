package com.zalmeza.android.fpjs_pro_internal;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ListPayload extends GetToKnowUsDialogContent {
    @NotNull
    private final List<InputDeviceData> values;

    public ListPayload(@NotNull List<InputDeviceData> list) {
        super(null);
        // The caller's list is kept by reference, so its later changes show up in getContent.
        this.values = list;
    }

    @NotNull
    private final List<InputDeviceData> getValues() {
        return this.values;
    }

    @Override
    public final Object getContent() {
        return getValues();
    }
}
