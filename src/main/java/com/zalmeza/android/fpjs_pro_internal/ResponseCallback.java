/*
 * Receives a finished call: onResponseJson gets a JSONObject, and onResult gets the response
 * object with an optional error message.
 */
package com.zalmeza.android.fpjs_pro_internal;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

public interface ResponseCallback {
    void onResponseJson(@NotNull JSONObject responseJSON);
    void onResult(@NotNull Object response, @Nullable String errorMessage);
}
