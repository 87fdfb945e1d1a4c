/*
 * Declares the two suspend calls the use cases make: load a session by id and token, and submit a
 * payment by id and secret. The use cases run both inside checkoutRequest, which maps thrown
 * exceptions to CheckoutError.
 */
package com.garvatro.components.core.domain.repository

import com.garvatro.components.core.network.model.request.PayPaymentSessionRequest
import com.garvatro.components.core.network.model.response.PaymentSessionSubmissionResult
import com.garvatro.components.interfaces.model.paymentsession.PaymentSession

/** The API's payment sessions; a refused request throws ApiException. */
internal interface PaymentRepository {
    suspend fun getPaymentSession(paymentSessionId: String, paymentSessionToken: String): PaymentSession

    suspend fun payPaymentSession(
        paymentSessionId: String,
        paymentSessionSecret: String,
        request: PayPaymentSessionRequest,
    ): PaymentSessionSubmissionResult
}
