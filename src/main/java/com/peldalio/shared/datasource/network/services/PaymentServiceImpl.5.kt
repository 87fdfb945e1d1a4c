package com.peldalio.shared.datasource.network.services

import com.peldalio.shared.datasource.network.base.BaseService
import com.peldalio.shared.datasource.network.model.payment.PaymentIntentData
import com.peldalio.shared.datasource.network.model.payment.UpdateMethodRequest
import com.peldalio.shared.datasource.network.model.payout.PayoutDetails
import com.peldalio.shared.datasource.network.requestbuilder.RequestBuilder
import com.peldalio.shared.datasource.network.requestbuilder.RequestContent
import com.peldalio.shared.datasource.services.PaymentService
import com.peldalio.shared.util.DefaultLogManager
import com.peldalio.shared.util.Type
import com.peldalio.shared.util.extensions.jsonWithIgnoredUnknownKeys

import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.util.reflect.TypeInfo

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.JsonElement

import kotlin.reflect.KType
import kotlin.reflect.typeOf

/**
 * Service implementation for handling network requests related to payments.
 */
internal class PaymentServiceImpl(
    private val paymentService: BaseService,
) : PaymentService {

    override suspend fun resetPaymentSelectedMethod(paymentIntentId: String): PaymentIntentData {
        DefaultLogManager.info("Start resetting payment method for payment intent ID: $paymentIntentId")

        // For an ID "abc", the endpoint is the payment suffix followed by "abc/update-method/".
        val updateMethodEndpoint = "${Type.PAYMENT.resultSuffix}$paymentIntentId/update-method/"
        DefaultLogManager.debug("Sending POST request to end point: $updateMethodEndpoint")

        // Both method fields are null and reset is true, so the request clears the selected method
        // instead of choosing one.
        val updateMethodRequest =
            UpdateMethodRequest(paymentMethod = null, paymentMethodID = null, reset = true)
        DefaultLogManager.debug("Request Body: $updateMethodRequest")

        return try {
            val requestBuilder =
                RequestBuilder().apply {
                    endpoint(updateMethodEndpoint)
                    // A request may carry only one body
                    check(contents.none { it is RequestContent.Body }) {
                        "You can pass only one body data inside the request"
                    }
                    // The body is sent as a pre-encoded JSON string, so the header has to declare
                    // JSON.
                    header(HttpHeaders.ContentType, "application/json")
                    contents.add(
                        RequestContent.Body(
                            updateMethodRequest,
                            jsonWithIgnoredUnknownKeys.encodeToString(updateMethodRequest),
                        ),
                    )
                }
            val httpClient = paymentService.httpClient
            val httpRequest = paymentService.buildRequest(requestBuilder, HttpMethod.Post)
            // Forces POST on the request that is executed, whatever method buildRequest left on
            // it.
            httpRequest.method = HttpMethod.Post
            val response = HttpStatement(httpRequest, httpClient).execute()

            // If typeOf throws here, the type stays null and the body is read using the
            // JsonElement class alone.
            val responseType: KType? =
                try {
                    typeOf<JsonElement>()
                } catch (e: Throwable) {
                    null
                }
            // A missing body fails this cast with an exception, which the catch below logs and
            // rethrows.
            val element =
                response.call.bodyNullable(TypeInfo(JsonElement::class, responseType)) as JsonElement
            if (PaymentIntentData::class.simpleName == Unit::class.simpleName) {
                Unit as PaymentIntentData
            } else {
                // Reads the body as a JsonElement first, then decodes its text with the lenient
                // Json, so extra fields in the response do not break decoding.
                jsonWithIgnoredUnknownKeys.decodeFromString<PaymentIntentData>(element.toString())
            }
        } catch (e: Throwable) {
            DefaultLogManager.error(
                "Failed to reset payment method for payment intent ID: $paymentIntentId",
                e,
            )
            throw e
        }
            .also { response ->
                DefaultLogManager.verbose("Response after resetting payment method: $response")
                DefaultLogManager.info("Successfully reset payment method for payment intent ID: $paymentIntentId")
            }
    }

    /**
     * Same flow as the payment reset, but it uses the payout suffix and decodes PayoutDetails.
     */
    override suspend fun resetPayoutSelectedMethod(payoutIntentId: String): PayoutDetails {
        DefaultLogManager.info("Start resetting payout method for payout intent ID: $payoutIntentId")

        val updateMethodEndpoint = "${Type.PAYOUT.resultSuffix}$payoutIntentId/update-method/"
        DefaultLogManager.debug("Sending POST request to end point: $updateMethodEndpoint")

        val updateMethodRequest =
            UpdateMethodRequest(paymentMethod = null, paymentMethodID = null, reset = true)
        DefaultLogManager.debug("Request Body: $updateMethodRequest")

        return try {
            val requestBuilder =
                RequestBuilder().apply {
                    endpoint(updateMethodEndpoint)
                    // A request may carry only one body
                    check(contents.none { it is RequestContent.Body }) {
                        "You can pass only one body data inside the request"
                    }
                    header(HttpHeaders.ContentType, "application/json")
                    contents.add(
                        RequestContent.Body(
                            updateMethodRequest,
                            jsonWithIgnoredUnknownKeys.encodeToString(updateMethodRequest),
                        ),
                    )
                }
            val httpClient = paymentService.httpClient
            val httpRequest = paymentService.buildRequest(requestBuilder, HttpMethod.Post)
            // Forces POST on the request that is executed, whatever method buildRequest left on
            // it.
            httpRequest.method = HttpMethod.Post
            val response = HttpStatement(httpRequest, httpClient).execute()

            val responseType: KType? =
                try {
                    typeOf<JsonElement>()
                } catch (e: Throwable) {
                    null
                }
            val element =
                response.call.bodyNullable(TypeInfo(JsonElement::class, responseType)) as JsonElement
            if (PayoutDetails::class.simpleName == Unit::class.simpleName) {
                Unit as PayoutDetails
            } else {
                // Decodes the JsonElement's text with the lenient Json, so extra fields in the
                // response do not break decoding.
                jsonWithIgnoredUnknownKeys.decodeFromString<PayoutDetails>(element.toString())
            }
        } catch (e: Throwable) {
            DefaultLogManager.error(
                "Failed to reset payout method for payout intent ID: $payoutIntentId",
                e,
            )
            throw e
        }
            .also { response ->
                DefaultLogManager.verbose("Response after resetting payout method: $response")
                DefaultLogManager.info("Successfully reset payout method for payout intent ID: $payoutIntentId")
            }
    }
}
