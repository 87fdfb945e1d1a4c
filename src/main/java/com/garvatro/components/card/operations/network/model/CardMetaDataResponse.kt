package com.garvatro.components.card.operations.network.model

import com.squareup.moshi.Json

/** The API's reply to a card metadata request. */
internal data class CardMetaDataResponse(
    val bin: String,
    val scheme: String?,
    @Json(name = "card_type") val cardType: String?,
)
