package com.garvatro.components.redirecthandler.model

/** Where a redirect (3DS) ended: at the success address or at the failure address. */
sealed class RedirectResult {
    abstract val paymentId: String?

    data class Success(override val paymentId: String?) : RedirectResult()

    data class Failure(override val paymentId: String?, val declineReason: String?) : RedirectResult()
}
