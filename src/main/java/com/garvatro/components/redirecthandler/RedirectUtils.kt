package com.garvatro.components.redirecthandler

import com.garvatro.components.redirecthandler.model.RedirectResult

/**
 * Builds the human-readable decline message for a [RedirectResult.Failure].
 * Includes the decline reason if present, otherwise a generic message.
 */
internal fun buildDeclineMessage(failure: RedirectResult.Failure): String {
    // A null declineReason gives the generic message, which has no trailing period.
    return failure.declineReason?.let { reason ->
        "Payment was declined. Decline reason: $reason."
    } ?: "Payment was declined"
}
