/*
 * Deserialized demo intent reply; data and status both default to null when the JSON omits them.
 */
package com.peldalio.shared.datasource.network.model.sandbox

import com.peldalio.shared.datasource.network.model.payment.Status
import kotlinx.serialization.Serializable

@Serializable
data class DemoIntentResponse(
    val data: DemoIntentData? = null,
    val status: Status? = null
)
