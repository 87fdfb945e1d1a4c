/*
 * Token pair for a RememberMe submission; a null cvv_token is left out of the JSON.
 */
package com.garvatro.components.core.network.model.request

import com.squareup.moshi.Json

internal data class RememberMeSource(
    @Json(name = "card_token") val cardToken: String,
    @Json(name = "secondary_token") val secondaryToken: String,
    @Json(name = "store_for_future_use") val storeFutureUse: Boolean,
    @Json(name = "cvv_token") val cvvToken: String?,
)
