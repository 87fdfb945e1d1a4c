/*
 * Submits a payment through the repository inside checkoutRequest, using the session secret of the
 * PaymentSessionResponse. Failures reach the caller as CheckoutError.Request with code
 * PAYMENT_REQUEST_FAILED. The raw submission result comes back without being mapped.
 */
package com.garvatro.components.core.usecase

import com.garvatro.components.core.domain.repository.PaymentRepository
import com.garvatro.components.core.network.checkoutRequest
import com.garvatro.components.core.network.model.request.PayPaymentSessionRequest
import com.garvatro.components.core.network.model.response.ErrorResponse
import com.garvatro.components.core.network.model.response.PaymentSessionSubmissionResult
import com.garvatro.components.interfaces.error.CheckoutErrorCode
import com.garvatro.components.interfaces.model.PaymentSessionResponse
import com.squareup.moshi.JsonAdapter

/** Submits a payment for the session; a refused request is thrown as a CheckoutError. */
internal class PayPaymentSessionUseCase(
    private val errorResponseAdapter: JsonAdapter<ErrorResponse>,
    private val repository: PaymentRepository,
) {
    suspend operator fun invoke(
        paymentSession: PaymentSessionResponse,
        request: PayPaymentSessionRequest,
    ): PaymentSessionSubmissionResult =
        checkoutRequest(errorResponseAdapter, CheckoutErrorCode.PAYMENT_REQUEST_FAILED, "Payment request") {
            // A 422 reply whose body parses to errorType e and errorCodes [a, b] yields "Payment
            // request failed (422): e [a, b]"; a body that is not ErrorResponse JSON yields just
            // "Payment request failed (422)".
            repository.payPaymentSession(paymentSession.id, paymentSession.paymentSessionSecret, request)
        }
}
