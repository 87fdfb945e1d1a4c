/*
 * Picks one outcome, checked in order: an action of type redirect wins over any status, then
 * status Approved; every other result, including Action Required without a redirect, becomes
 * Declined.
 */
package com.garvatro.components.core.mapper

import com.garvatro.components.core.network.model.response.PaymentSessionSubmissionResponse
import com.garvatro.components.core.network.model.response.PaymentSessionSubmissionResult
import com.garvatro.components.interfaces.mapper.Mapper

/** A submission's reply as its outcome: a redirect to follow, approved, or else declined. */
internal class PaymentSessionSubmissionResultToResponseMapper :
    Mapper<PaymentSessionSubmissionResult, PaymentSessionSubmissionResponse> {

    override fun map(from: PaymentSessionSubmissionResult): PaymentSessionSubmissionResponse =
        when {
            from.action?.type == "redirect" -> PaymentSessionSubmissionResponse.RedirectRequired(from.id, from.action.url)
            // Matching is exact, so a status of "approved" falls through to Declined.
            from.status == "Approved" -> PaymentSessionSubmissionResponse.Approved(from.id)
            else -> PaymentSessionSubmissionResponse.Declined(from.id, from.declineReason)
        }
}
