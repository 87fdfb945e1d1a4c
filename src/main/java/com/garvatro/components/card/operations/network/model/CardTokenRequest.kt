package com.garvatro.components.card.operations.network.model

import com.squareup.moshi.Json

/** A card to tokenise. */
internal data class CardTokenRequest(
    val number: String,
    @Json(name = "expiry_month") val expiryMonth: Int,
    @Json(name = "expiry_year") val expiryYear: Int,
    val cvv: String?,
    val type: String = "card",
)
