/*
 * Three outcomes built by the submission result mapper, each keyed by the payment id. Only
 * Declined carries a reason, which may be null, and only RedirectRequired carries a URL to follow.
 */
package com.garvatro.components.core.network.model.response

/** A submission's outcome. */
internal sealed class PaymentSessionSubmissionResponse {
    abstract val paymentId: String

    data class Approved(override val paymentId: String) : PaymentSessionSubmissionResponse()

    data class Declined(override val paymentId: String, val declineReason: DeclineReason?) :
        PaymentSessionSubmissionResponse()

    data class RedirectRequired(override val paymentId: String, val redirectUrl: String) :
        PaymentSessionSubmissionResponse()
}
