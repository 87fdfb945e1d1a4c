/*
 * Maps a non-null string key to a non-null StringPair result.
 */
package com.zalmeza.android.fpjs_pro_internal;

import org.jetbrains.annotations.NotNull;

public interface PairLookup {

    @NotNull
    StringPair lookup(@NotNull String key);
}
