/*
 * Serializable wrapper pairing an optional card payload with a status; each field defaults to null
 * when missing from the input.
 */
package com.peldalio.shared.datasource.network.model.card

import com.peldalio.shared.datasource.network.model.payment.Status
import kotlinx.serialization.Serializable

@Serializable
data class CardDetails(
    val data: CardData? = null,
    val status: Status? = null,
)
