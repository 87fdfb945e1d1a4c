package com.garvatro.components.interfaces;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import util.CommonUtils;

public abstract class MoshiAdapters {

    /**
     * Forwards all four arguments unchanged, in the same order, to CommonUtils.moshiAdapter.
     */
    public static <T> JsonAdapter<T> createJsonAdapter(
            Moshi moshi,
            Class<T> clazz,
            String fieldName,
            String moshiKt
    ) {
        return (JsonAdapter) CommonUtils.moshiAdapter(moshi, clazz, fieldName, moshiKt);
    }

}
