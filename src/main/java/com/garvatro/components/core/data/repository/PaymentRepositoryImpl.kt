/*
 * Implements PaymentRepository with OkHttp and Moshi: each call builds a request from baseUrl,
 * sends it through the send helper, which throws ApiException for a non-2xx reply, and parses the
 * body into the reply type. Neither method catches anything, and the use cases turn the exceptions
 * into CheckoutError.
 */
package com.garvatro.components.core.data.repository

import com.garvatro.components.core.domain.repository.PaymentRepository
import com.garvatro.components.core.network.ApiException
import com.garvatro.components.core.network.model.request.PayPaymentSessionRequest
import com.garvatro.components.core.network.model.response.PaymentSessionSubmissionResult
import com.garvatro.components.core.network.send
import com.garvatro.components.core.network.toJsonBody
import com.garvatro.components.interfaces.model.paymentsession.PaymentSession
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Payment sessions over HTTP: GET payment-sessions/{id} with the public key and the session token,
 * POST payment-sessions/{id}/submit with the session secret.
 */
internal class PaymentRepositoryImpl(
    private val okHttpClient: OkHttpClient,
    private val moshi: Moshi,
    private val baseUrl: String,
    private val publicKey: String,
) : PaymentRepository {

    override suspend fun getPaymentSession(paymentSessionId: String, paymentSessionToken: String): PaymentSession {
        // baseUrl is joined to the path with no separator, so it has to end in a slash.
        val request = Request.Builder()
            .url("${baseUrl}payment-sessions/$paymentSessionId")
            .header("Authorization", "Bearer $publicKey")
            .header("Payment-Session-Token", paymentSessionToken)
            .build()
        val body = okHttpClient.send(request)
        // fromJson returns null for a JSON null body, and that case is reported as
        // ApiException(200, body); a body of the wrong shape throws JsonDataException instead.
        return moshi.adapter(PaymentSession::class.java).fromJson(body) ?: throw ApiException(200, body)
    }

    override suspend fun payPaymentSession(
        paymentSessionId: String,
        paymentSessionSecret: String,
        request: PayPaymentSessionRequest,
    ): PaymentSessionSubmissionResult {
        // The adapter is looked up for the runtime subclass, such as Card, so the body holds that
        // subclass's fields and no type tag.
        val json = moshi.adapter(request.javaClass).toJson(request)
        val httpRequest = Request.Builder()
            .url("${baseUrl}payment-sessions/$paymentSessionId/submit")
            .header("Authorization", "Bearer $paymentSessionSecret")
            .post(json.toJsonBody())
            .build()
        val body = okHttpClient.send(httpRequest)
        return moshi.adapter(PaymentSessionSubmissionResult::class.java).fromJson(body) ?: throw ApiException(200, body)
    }
}
