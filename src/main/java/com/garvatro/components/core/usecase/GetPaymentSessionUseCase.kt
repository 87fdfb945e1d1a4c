/*
 * Loads a session through the repository inside checkoutRequest, so an error reply, a transport
 * failure or a malformed body each reach the caller as CheckoutError.Request with code
 * PAYMENT_SESSION_REQUEST_FAILED.
 */
package com.garvatro.components.core.usecase

import com.garvatro.components.core.domain.repository.PaymentRepository
import com.garvatro.components.core.network.checkoutRequest
import com.garvatro.components.core.network.model.response.ErrorResponse
import com.garvatro.components.interfaces.error.CheckoutErrorCode
import com.garvatro.components.interfaces.model.PaymentSessionResponse
import com.garvatro.components.interfaces.model.paymentsession.PaymentSession
import com.squareup.moshi.JsonAdapter

/** Loads the payment session; a failure is thrown as a CheckoutError. */
internal class GetPaymentSessionUseCase(
    private val errorResponseAdapter: JsonAdapter<ErrorResponse>,
    private val repository: PaymentRepository,
) {
    suspend operator fun invoke(paymentSession: PaymentSessionResponse): PaymentSession =
        checkoutRequest(errorResponseAdapter, CheckoutErrorCode.PAYMENT_SESSION_REQUEST_FAILED, "Payment session request") {
            // A JSON null body gives ApiException(200, "null"), which yields no ErrorResponse, so
            // the message is just "Payment session request failed (200)".
            repository.getPaymentSession(paymentSession.id, paymentSession.paymentSession)
        }
}
