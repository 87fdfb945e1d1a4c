package com.peldalio.shared.datasource.network.services

import com.peldalio.shared.datasource.network.base.BaseService
import com.peldalio.shared.datasource.network.model.fees.FeeItem
import com.peldalio.shared.datasource.network.model.fees.FeesResponse
import com.peldalio.shared.datasource.network.model.payment.PaymentIntentData
import com.peldalio.shared.datasource.network.model.payment.UseBankAccountTokenRequest
import com.peldalio.shared.datasource.network.requestbuilder.RequestBuilder
import com.peldalio.shared.datasource.network.requestbuilder.RequestContent
import com.peldalio.shared.datasource.services.PaymentService
import com.peldalio.shared.util.DefaultLogManager
import com.peldalio.shared.util.Type
import com.peldalio.shared.util.extensions.jsonWithIgnoredUnknownKeys

import io.ktor.client.call.body
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.JsonElement

internal class PaymentServiceImpl(private val paymentService: BaseService) : PaymentService {

    override suspend fun updateFees(
        intentId: String,
        fees: List<FeeItem>,
    ): FeesResponse {
        DefaultLogManager.info("Start updating fees for payment intent ID: $intentId")
        DefaultLogManager.debug("Sending POST request to endpoint: /api/v1/client/payments/intents/$intentId/fees/update/")
        DefaultLogManager.debug("Fees: $fees")
        // Wrapping the list in a map gives the JSON body a top-level "fees" key, for example
        // {"fees":[...]}.
        val requestBody = mapOf("fees" to fees)
        DefaultLogManager.debug("Request Body: $requestBody")
        return try {
            val builder = RequestBuilder()
            builder.endpoint("client/payments/intents/$intentId/fees/update/")
            // A request may carry only a single body
            check(builder.contents.none { it is RequestContent.Body }) {
                "You can pass only one body data inside the request"
            }
            builder.header(HttpHeaders.ContentType, "application/json")
            // Encoding runs inside the try, so a serialization failure is logged as a failed
            // update too.
            val bodyJson = jsonWithIgnoredUnknownKeys.encodeToString(requestBody)
            // The body keeps both the source object and its pre-encoded JSON text.
            builder.contents.add(RequestContent.Body(requestBody, bodyJson))
            val httpClient = paymentService.httpClient
            val httpRequest = paymentService.buildRequest(builder, HttpMethod.Post)
            // The method is set again on the built request, so it is sent as POST whatever
            // buildRequest left in place.
            httpRequest.method = HttpMethod.Post
            // The body is read as a generic JsonElement and its text is decoded with
            // jsonWithIgnoredUnknownKeys, so that Json instance's settings, not the client's,
            // decide how the response maps to FeesResponse.
            val element = HttpStatement(httpRequest, httpClient).execute().body<JsonElement>()
            // A Unit response type needs no decoding
            val response = if (FeesResponse::class.simpleName == Unit::class.simpleName) {
                Unit as FeesResponse
            } else {
                jsonWithIgnoredUnknownKeys.decodeFromString<FeesResponse>(element.toString())
            }
            response.also {
                DefaultLogManager.verbose("Response after updating fees: $it")
                DefaultLogManager.info("Successfully updated fees for payment intent ID: $intentId")
            }
        } catch (e: Throwable) {
            DefaultLogManager.error("Failed to update fees for payment intent ID: $intentId", e)
            throw e
        }
    }

    override suspend fun useBankAccountToken(
        paymentIntentId: String,
        bankAccountTokenId: String,
    ): PaymentIntentData {
        DefaultLogManager.info("Start using bank account token for payment intent ID: $paymentIntentId with token ID: $bankAccountTokenId")
        val type = Type.PAYMENT
        DefaultLogManager.debug("Sending POST request to endpoint: ${type.resultSuffix}$paymentIntentId/bankaccount_token/")

        val requestBody = UseBankAccountTokenRequest(bankAccountTokenId = bankAccountTokenId)
        DefaultLogManager.debug("Request Body: $requestBody")

        // The try is an expression that yields the decoded data. The success logs run after it, so
        // only request and decode errors are logged as a failed token use.
        val data = try {
            val builder = RequestBuilder()
            // The path prefix comes from Type.PAYMENT.resultSuffix rather than a literal path.
            builder.endpoint("${type.resultSuffix}$paymentIntentId/bankaccount_token/")
            // A request may carry only a single body
            check(builder.contents.none { it is RequestContent.Body }) {
                "You can pass only one body data inside the request"
            }
            builder.header(HttpHeaders.ContentType, "application/json")
            val bodyJson = jsonWithIgnoredUnknownKeys.encodeToString(requestBody)
            builder.contents.add(RequestContent.Body(requestBody, bodyJson))
            val httpClient = paymentService.httpClient
            val httpRequest = paymentService.buildRequest(builder, HttpMethod.Post)
            httpRequest.method = HttpMethod.Post
            val element = HttpStatement(httpRequest, httpClient).execute().body<JsonElement>()
            // A Unit response type needs no decoding
            if (PaymentIntentData::class.simpleName == Unit::class.simpleName) {
                Unit as PaymentIntentData
            } else {
                jsonWithIgnoredUnknownKeys.decodeFromString<PaymentIntentData>(element.toString())
            }
        } catch (e: Throwable) {
            DefaultLogManager.error("Failed to use bank account token for payment intent ID: $paymentIntentId", e)
            throw e
        }
        DefaultLogManager.verbose("Response after using bank account token: $data")
        DefaultLogManager.info("Successfully used bank account token for payment intent ID: $paymentIntentId")
        return data
    }

}
