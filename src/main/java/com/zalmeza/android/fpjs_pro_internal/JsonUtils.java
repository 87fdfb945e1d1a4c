/*
 * Typed lookups on a JSONObject that return null, instead of throwing, when a key is missing or
 * its value cannot be read as the wanted type.
 */
package com.zalmeza.android.fpjs_pro_internal;


import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

public final class JsonUtils {
    @Nullable
    public static final Long readLong(@NotNull JSONObject jsonObject, @NotNull String key) {
        try {
            // getLong also converts other numbers and numeric strings, so a stored double is
            // truncated and the string "12" reads as 12.
            return Long.valueOf(jsonObject.getLong(key));
        } catch (Throwable th) {
            // Catching Throwable also covers the JSONException for a missing key or a value that
            // cannot be converted.
            return null;
        }
    }

    /**
     * Same contract as readLong. A missing or unconvertible value gives null instead of an
     * exception.
     */
    @Nullable
    public static final Integer readInt(@NotNull JSONObject jsonObject, @NotNull String key) {
        try {
            return Integer.valueOf(jsonObject.getInt(key));
        } catch (Throwable th) {
            return null;
        }
    }

    @Nullable
    public static final String readString(@NotNull JSONObject jsonObject, @NotNull String key) {
        try {
            // Unlike JSONObject.getString, this accepts no conversion: a number or boolean stored
            // under the key gives null.
            Object obj = jsonObject.get(key);
            return obj instanceof String ? (String) obj : null;
        } catch (Throwable th) {
            return null;
        }
    }

    @Nullable
    public static final Boolean readBoolean(@NotNull JSONObject jsonObject, @NotNull String key) {
        try {
            // getBoolean also accepts the strings "true" and "false"; any other value gives null
            // here.
            return Boolean.valueOf(jsonObject.getBoolean(key));
        } catch (Throwable th) {
            return null;
        }
    }
}
