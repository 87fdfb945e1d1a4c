package com.garvatro.components.core.network.model.response

import com.squareup.moshi.Json

/**
 * The API's reply to a submission: the payment and its status ("Approved", "Declined" or
 * "Action Required"), why it was declined, or the action (a redirect) it waits for.
 */
internal data class PaymentSessionSubmissionResult(
    val id: String,
    val status: String,
    @Json(name = "decline_reason") val declineReason: DeclineReason? = null,
    val action: Action? = null,
) {
    data class Action(val type: String, val url: String)
}
