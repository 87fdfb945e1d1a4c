package com.zalmeza.android.fpjs_pro_internal;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class SignalListPayload extends RawData<List<SensorInfo>> {
    @NotNull
    private final List<SensorInfo> items;

    public SignalListPayload(@NotNull List<SensorInfo> list) {
        // Stores the caller's list by reference; getValue returns that same list, so later edits
        // stay visible.
        this.items = list;
    }

    @NotNull
    private final List<SensorInfo> getItems() {
        return this.items;
    }

    @Override
    public final List<SensorInfo> getValue() {
        return getItems();
    }
}
