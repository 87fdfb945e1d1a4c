package com.peldalio.shared.datasource.network.services

import com.peldalio.shared.datasource.network.base.BaseService
import com.peldalio.shared.datasource.network.model.payment.PaymentIntentData
import com.peldalio.shared.datasource.network.model.payment.UpdateMethodRequest
import com.peldalio.shared.datasource.network.model.payment.installment.InstallmentPlanData
import com.peldalio.shared.datasource.network.model.payout.PayoutDetails
import com.peldalio.shared.datasource.network.requestbuilder.RequestBuilder
import com.peldalio.shared.datasource.network.requestbuilder.RequestContent
import com.peldalio.shared.datasource.services.PaymentService
import com.peldalio.shared.util.DefaultLogManager
import com.peldalio.shared.util.Type
import com.peldalio.shared.util.extensions.jsonWithIgnoredUnknownKeys

import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod

import kotlinx.serialization.json.JsonElement

/**
 * Sends update-method POST requests for payment and payout intents through the shared BaseService
 * client, decoding the reply into the matching model.
 */
class PaymentServiceImpl(
    private val paymentService: BaseService
) : PaymentService {

    /**
     * Selects a payment method for an intent. A null installmentPlanData leaves both installment
     * fields null in the request body. Any failure is logged and rethrown unchanged.
     */
    override suspend fun usePaymentMethod(
        intentId: String,
        methodName: String,
        useWalletBalance: Boolean?,
        installmentPlanData: InstallmentPlanData?
    ): PaymentIntentData? {
        DefaultLogManager.info("Start using payment method '$methodName' for intent ID: $intentId")
        val type = Type.PAYMENT
        DefaultLogManager.debug("Sending POST request to end point: ${type.resultSuffix}$intentId/update-method/")

        val requestBody = UpdateMethodRequest(
            paymentMethodName = methodName,
            useWalletBalance = useWalletBalance,
            installmentPlanId = installmentPlanData?.id,
            tenure = installmentPlanData?.issuerCode
        )
        DefaultLogManager.debug("Request Body: $requestBody")

        val data = try {
            val builder = RequestBuilder()
            builder.endpoint("${type.resultSuffix}$intentId/update-method/")
            // A request may carry only one body
            check(builder.contents.none { it is RequestContent.Body }) {
                "You can pass only one body data inside the request"
            }
            // The body is already JSON text, so the content type must be declared explicitly.
            builder.header(HttpHeaders.ContentType, "application/json")
            val encodedBody = jsonWithIgnoredUnknownKeys.encodeToString(UpdateMethodRequest.serializer(), requestBody)
            // The request keeps both the body object and its encoded string.
            builder.contents.add(RequestContent.Body(requestBody, encodedBody))

            val httpClient = paymentService.httpClient
            val httpRequest = paymentService.buildRequest(builder, HttpMethod.Post)
            // Sets POST again after buildRequest so the request is POST whatever the builder
            // produced.
            httpRequest.method = HttpMethod.Post
            val response: HttpResponse = HttpStatement(httpRequest, httpClient).execute()

            // The reply is read as a JsonElement, then re-encoded and decoded with
            // jsonWithIgnoredUnknownKeys, so the shared Json settings apply instead of the
            // client's own body conversion.
            val rawJson = response.body<JsonElement>()
            // A Unit result type has no body to decode
            if (PaymentIntentData::class.simpleName == Unit::class.simpleName) {
                Unit as PaymentIntentData
            } else {
                jsonWithIgnoredUnknownKeys.decodeFromString(PaymentIntentData.serializer(), rawJson.toString())
            }
        } catch (e: Throwable) {
            DefaultLogManager.error("Failed to use payment method '$methodName' for intent ID: $intentId", e)
            throw e
        }

        DefaultLogManager.verbose("Response after using payment method '$methodName': $data")
        DefaultLogManager.info("Successfully used payment method '$methodName' for intent ID: $intentId")
        return data
    }

    /**
     * Selects a payout method for an intent. Failures are logged and rethrown, like
     * usePaymentMethod.
     */
    override suspend fun usePayoutMethod(intentId: String, methodName: String): PayoutDetails? {
        DefaultLogManager.info("Start using payout method '$methodName' for intent ID: $intentId")
        val type = Type.PAYOUT
        DefaultLogManager.debug("Sending POST request to end point: ${type.resultSuffix}$intentId/update-method/")

        // Only the payout method name is set; the remaining request fields keep their constructor
        // defaults.
        val requestBody = UpdateMethodRequest(payoutMethodName = methodName)
        DefaultLogManager.debug("Request Body: $requestBody")

        val details = try {
            val builder = RequestBuilder()
            builder.endpoint("${type.resultSuffix}$intentId/update-method/")
            // A request may carry only one body
            check(builder.contents.none { it is RequestContent.Body }) {
                "You can pass only one body data inside the request"
            }
            builder.header(HttpHeaders.ContentType, "application/json")
            val encodedBody = jsonWithIgnoredUnknownKeys.encodeToString(UpdateMethodRequest.serializer(), requestBody)
            builder.contents.add(RequestContent.Body(requestBody, encodedBody))

            val httpClient = paymentService.httpClient
            val httpRequest = paymentService.buildRequest(builder, HttpMethod.Post)
            httpRequest.method = HttpMethod.Post
            val response: HttpResponse = HttpStatement(httpRequest, httpClient).execute()

            val rawJson = response.body<JsonElement>()
            // A Unit result type has no body to decode
            if (PayoutDetails::class.simpleName == Unit::class.simpleName) {
                Unit as PayoutDetails
            } else {
                jsonWithIgnoredUnknownKeys.decodeFromString(PayoutDetails.serializer(), rawJson.toString())
            }
        } catch (e: Throwable) {
            DefaultLogManager.error("Failed to use payout method '$methodName' for intent ID: $intentId", e)
            throw e
        }

        DefaultLogManager.verbose("Response after using payout method '$methodName': $details")
        DefaultLogManager.info("Successfully used payout method '$methodName' for intent ID: $intentId")
        return details
    }

}
