package com.zalmeza.android.fpjs_pro_internal;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class SignalListPayload extends GetToKnowUsDialogContent {
    @NotNull
    private final List<SensorInfo> items;

    public SignalListPayload(@NotNull List<SensorInfo> list) {
        super(null);
        // Stores the caller's list by reference; getContent returns that same list, so later edits
        // stay visible.
        this.items = list;
    }

    @NotNull
    private final List<SensorInfo> getItems() {
        return this.items;
    }

    @Override
    public final Object getContent() {
        return getItems();
    }
}
