package com.peldalio.sdk.android.utils.extensions

import android.net.Uri
import com.peldalio.sdk.android.utils.EnvironmentConstants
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

/** Whether the address is on the host of the environment's embed pages. */
fun Uri.isEmbedUrl(): Boolean {
    val embedHost = Uri.parse(EnvironmentConstants.ENVIRONMENT.embedUrl).host
    // A missing host on either side never matches, so the status is then read from the encoded
    // data.
    return !embedHost.isNullOrEmpty() && host.equals(embedHost, ignoreCase = true)
}
