package com.garvatro.components.interfaces;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import jsonadapters.JsonAdapters;

public abstract class MoshiAdapters {

    /**
     * Forwards all four arguments unchanged, in the same order, to JsonAdapters.create.
     */
    public static <T> JsonAdapter<T> createJsonAdapter(
            Moshi moshi,
            Class<T> clazz,
            String jsonSource,
            String moshiKt
    ) {
        return JsonAdapters.create(moshi, clazz, jsonSource, moshiKt);
    }

}
