package com.peldalio.sdk.android.utils.extensions

import android.net.Uri
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * The status carried in the address's `mh-data` query: a JSON object with a "status" string. Null
 * when the query is missing or holds no status.
 */
fun Uri.extractMhDataStatus(): String? {
    val data = getQueryParameter("mh-data") ?: return null
    val json = runCatching { Json.parseToJsonElement(data) }.getOrNull() as? JsonObject
    return (json?.get("status") as? JsonPrimitive)?.content
}
