/*
 * Turns payment-related values into JSON strings with the default Json instance, so each type's
 * kotlinx serializer decides the output.
 */
package com.peldalio.shared.util

import com.peldalio.shared.datasource.network.model.payment.IntentStateDetails
import com.peldalio.shared.datasource.network.model.payment.NativePayData
import com.peldalio.shared.util.extensions.toStringContent
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

object PeldaLioUtils {
    /**
     * A null metadata object returns null rather than an encoded JSON null.
     */
    fun convertToString(metadata: JsonObject?) = metadata?.run { Json.encodeToString(metadata) }
    /**
     * A null list returns null. Otherwise the result is whatever toStringContent produces.
     */
    fun convertToStringList(items: List<JsonElement>?) = items?.toStringContent()
    fun getIntentStateDetailsJson(state: IntentStateDetails) =
        Json.encodeToString(state)

    fun getNativePayDateJson(data: NativePayData) =
        Json.encodeToString(data)
}
