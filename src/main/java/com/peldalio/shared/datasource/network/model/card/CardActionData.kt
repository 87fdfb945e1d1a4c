/*
 * Models the action part of a card network response for kotlinx.serialization, with the iframe URL
 * read from the iframe_url key.
 */
package com.peldalio.shared.datasource.network.model.card

import com.peldalio.shared.datasource.network.model.Redirect
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a key missing from the JSON decodes without error.
 */
@Serializable
data class CardActionData(
    val status: String? = null,
    val redirect: Redirect? = null,
    @SerialName("iframe_url") val iframeUrl: String? = null
)
