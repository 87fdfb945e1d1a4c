package com.zalmeza.android.fpjs_pro_internal;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ListPayload extends RawData<List<InputDeviceData>> {
    @NotNull
    private final List<InputDeviceData> values;

    public ListPayload(@NotNull List<InputDeviceData> list) {
        // The caller's list is kept by reference, so its later changes show up in getValue.
        this.values = list;
    }

    @NotNull
    private final List<InputDeviceData> getValues() {
        return this.values;
    }

    @Override
    public final List<InputDeviceData> getValue() {
        return getValues();
    }
}
