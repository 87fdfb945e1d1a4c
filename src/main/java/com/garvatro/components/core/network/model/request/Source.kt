/*
 * The payment token, plus billing address and phone maps that default to null.
 */
package com.garvatro.components.core.network.model.request

import com.squareup.moshi.Json

internal data class Source(
    val token: String,
    @Json(name = "billing_address") val billingAddress: Map<String, String>? = null,
    val phone: Map<String, String>? = null,
)
