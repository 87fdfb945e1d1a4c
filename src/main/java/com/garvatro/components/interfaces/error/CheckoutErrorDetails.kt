package com.garvatro.components.interfaces.error

import com.garvatro.components.interfaces.model.ComponentName

sealed class CheckoutErrorDetails {
    data class Integration(
        val sessionId: String?,
        val apiVersion: String,
        val componentType: ComponentName?,
    ) : CheckoutErrorDetails()

    /** [httpStatus] is null when no reply came; the rest comes from the API's error reply. */
    data class Request(
        val httpStatus: Int?,
        val requestId: String? = null,
        val errorType: String? = null,
        val errorCodes: List<String>? = null,
    ) : CheckoutErrorDetails()

    data class Payment(
        val paymentId: String,
        val declineReason: String? = null,
    ) : CheckoutErrorDetails()
}
