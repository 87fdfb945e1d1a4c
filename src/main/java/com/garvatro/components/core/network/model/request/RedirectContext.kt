package com.garvatro.components.core.network.model.request

import com.squareup.moshi.Json

/** Where a redirect (3DS) returns to: scheme://host/appIdentifier. */
internal data class RedirectContext(
    val scheme: String,
    val host: String,
    @Json(name = "app_identifier") val appIdentifier: String,
)
