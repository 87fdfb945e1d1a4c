/*
 * Hands a Moshi instance, target type, field name and error id to CommonUtils.moshiAdapter and
 * returns the adapter it builds.
 */
package com.garvatro.components.core;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import util.CommonUtils;

public abstract class CoreJsonAdapters {
    public static JsonAdapter createJsonAdapter(Moshi moshi, Class type, String fieldName, String errorId) {
        return CommonUtils.moshiAdapter(moshi, type, fieldName, errorId);
    }
}
