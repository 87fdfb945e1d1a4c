/*
 * Serializable card intent whose snake_case JSON keys map to camelCase properties; each field is
 * nullable and defaults to null.
 */
package com.peldalio.shared.datasource.network.model.card

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CardIntent(
    val id: String? = null,
    @SerialName("hide_amount_sidebar")
    val hideAmountSidebar: Boolean? = null,
    @SerialName("hide_header")
    val hideHeader: Boolean? = null,
)
