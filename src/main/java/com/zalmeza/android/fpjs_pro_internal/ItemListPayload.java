package com.zalmeza.android.fpjs_pro_internal;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ItemListPayload extends RawData<List<ListItem>> {

    // Control-flow state, updated on every call.
    private static int flowCounter;
    @NotNull
    private final List<ListItem> items;
    private static int flowIndex = 1;

    public ItemListPayload(@NotNull List<ListItem> list) {
        // The list is kept by reference, so later changes by the caller show in
        // getValue's result.
        this.items = list;


    }

    @NotNull
    private List<ListItem> getItemsValue() {
        int i = flowIndex + 21;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return this.items;
    }

    @Override
    public final List<ListItem> getValue() {
        // With the initial flowIndex 1 this gives 110, stored as flowCounter.
        int i = flowIndex + 109;
        flowCounter = i % 128;
        int parity = i % 2;
        List<ListItem> itemsValue = getItemsValue();
        if (parity != 0) {
            int unused = 99 / 0;
        }
        return itemsValue;
    }
}
