package com.zalmeza.android.fpjs_pro_internal;

import kotlin.Result;
import kotlin.ResultKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

public final class JsonUtils {
    /**
     * Returns null when the key is missing or the value cannot be read as a long. Any throwable is
     * caught, so no JSONException reaches the caller. Numeric strings may still be coerced by
     * JSONObject.getLong.
     */
    @Nullable
    public static final Long getLongOrNull(@NotNull JSONObject jsonObject, @NotNull String key) {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            result = Result.constructor_impl(Long.valueOf(jsonObject.getLong(key)));
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            result = Result.constructor_impl(ResultKt.createFailure(th));
        }
        return (Long) (Result.isFailure_impl(result) ? null : result);
    }

    /**
     * Same contract as getLongOrNull. A missing or unconvertible value gives null instead of an
     * exception.
     */
    @Nullable
    public static final Integer getIntOrNull(@NotNull JSONObject jsonObject, @NotNull String key) {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            result = Result.constructor_impl(Integer.valueOf(jsonObject.getInt(key)));
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            result = Result.constructor_impl(ResultKt.createFailure(th));
        }
        return (Integer) (Result.isFailure_impl(result) ? null : result);
    }

    /**
     * Only a value that is actually a String is returned. Numbers, booleans and JSONObject.NULL
     * give null rather than being converted to text.
     */
    @Nullable
    public static final String getStringOrNull(@NotNull JSONObject jsonObject, @NotNull String key) {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            Object obj = jsonObject.get(key);
            result = Result.constructor_impl(obj instanceof String ? (String) obj : null);
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            result = Result.constructor_impl(ResultKt.createFailure(th));
        }
        return (String) (Result.isFailure_impl(result) ? null : result);
    }

    /**
     * Returns null for a missing key or a value that JSONObject.getBoolean rejects. Errors are
     * never thrown.
     */
    @Nullable
    public static final Boolean getBooleanOrNull(@NotNull JSONObject jsonObject, @NotNull String key) {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            result = Result.constructor_impl(Boolean.valueOf(jsonObject.getBoolean(key)));
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            result = Result.constructor_impl(ResultKt.createFailure(th));
        }
        return (Boolean) (Result.isFailure_impl(result) ? null : result);
    }
}
