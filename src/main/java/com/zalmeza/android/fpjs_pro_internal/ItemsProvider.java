/*
 * Supplies a non-null list of ListItem values through one method.
 */
package com.zalmeza.android.fpjs_pro_internal;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface ItemsProvider {
    @NotNull
    List<ListItem> getItems();
}
