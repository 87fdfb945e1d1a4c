package com.peldalio.shared.datasource.network.services

import com.peldalio.shared.datasource.network.base.BaseService
import com.peldalio.shared.datasource.network.model.discount.DiscountItem
import com.peldalio.shared.datasource.network.model.discount.DiscountResponse
import com.peldalio.shared.datasource.network.model.payment.TokenizeReceiptRequest
import com.peldalio.shared.datasource.network.model.payment.TokenizeReceiptResponse
import com.peldalio.shared.datasource.network.requestbuilder.RequestBuilder
import com.peldalio.shared.datasource.network.requestbuilder.RequestContent
import com.peldalio.shared.datasource.services.PaymentService
import com.peldalio.shared.di.PeldaLioStore
import com.peldalio.shared.errorhandling.ErrorType
import com.peldalio.shared.errorhandling.MHThrowable
import com.peldalio.shared.securevault.exceptions.VaultCollectNetworkError
import com.peldalio.shared.util.DefaultLogManager
import com.peldalio.shared.util.extensions.jsonWithIgnoredUnknownKeys

import io.ktor.client.call.body
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod

import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonElement

/**
 * Implements PaymentService over the HTTP client and request building of the given BaseService.
 * Both calls POST a JSON body and rethrow any failure after logging it.
 */
class PaymentServiceImpl(private val paymentService: BaseService) :
    PaymentService {

    private object Endpoints {
        const val RECEIPT_TOKENIZE = "client/tokens/receipt/"
        const val DISCOUNT_UPDATE = "client/payments/intents/%s/discount/update/"
    }

    override suspend fun tokenizeReceipt(receipt: String, methodId: String, cardTokenIntentId: String): String {
        DefaultLogManager.info("Start tokenizing receipt for card token intent ID: $cardTokenIntentId")
        DefaultLogManager.debug("Sending POST request to endpoint: ${Endpoints.RECEIPT_TOKENIZE}")
        DefaultLogManager.debug("Method ID: $methodId")

        // Checked before the try block, so a missing key throws MissingPublicKey without sending a
        // request and without the failure log below.
        val publicKey = PeldaLioStore.publicKey ?: throw VaultCollectNetworkError.MissingPublicKey

        DefaultLogManager.debug("Using public key: $publicKey")

        val request = TokenizeReceiptRequest(receipt, methodId, cardTokenIntentId)

        DefaultLogManager.debug("Request Body: $request")

        val response = try {
            val builder = RequestBuilder()
            builder.endpoint(Endpoints.RECEIPT_TOKENIZE)
            if (builder.contents.any { it is RequestContent.Body }) {
                throw IllegalStateException("You can pass only one body data inside the request")
            }
            builder.header(HttpHeaders.ContentType, "application/json")
            // The body is serialized once here. RequestContent.Body carries both the object and
            // its JSON text.
            val bodyJson = jsonWithIgnoredUnknownKeys.encodeToString(TokenizeReceiptRequest.serializer(), request)
            builder.contents.add(RequestContent.Body(request, bodyJson))
            // Only the tokenize call sends the public key header. The discount update does not add
            // it.
            builder.header("X-PUBLIC-KEY", publicKey)

            val httpClient = paymentService.httpClient
            val requestBuilder = paymentService.buildRequest(builder, HttpMethod.Post)
            // The method is also set on the built request itself, so it goes out as POST whatever
            // buildRequest set.
            requestBuilder.method = HttpMethod.Post
            val httpResponse = HttpStatement(requestBuilder, httpClient).execute()

            // Read as a generic JsonElement and then decoded with a Json that ignores unknown
            // keys, so extra response fields do not fail decoding.
            val element = httpResponse.body<JsonElement>()
            // A Unit response type carries no body to decode
            if (TokenizeReceiptResponse::class.simpleName == Unit::class.simpleName) {
                Unit as TokenizeReceiptResponse
            } else {
                jsonWithIgnoredUnknownKeys.decodeFromString(TokenizeReceiptResponse.serializer(), element.toString())
            }
        } catch (error: Throwable) {
            DefaultLogManager.error(
                "Failed to tokenize receipt for card token intent ID: $cardTokenIntentId",
                error
            )
            // Rethrown unchanged, so callers see the original exception type.
            throw error
        }

        // A response that parses but lacks data or data.id is still a failure, reported as a
        // NETWORK error.
        val cardTokenId = response.data?.id
            ?: throw MHThrowable("No card token ID returned", type = ErrorType.NETWORK)

        DefaultLogManager.verbose("Response after tokenizing receipt: $response")
        DefaultLogManager.info("Successfully tokenized receipt, card token ID: $cardTokenId")

        return cardTokenId
    }

    override suspend fun updateDiscount(intentId: String, discount: DiscountItem): DiscountResponse {
        val paymentIntentId = intentId

        DefaultLogManager.info("Start updating discount for payment intent ID: $paymentIntentId")

        DefaultLogManager.debug(
            "Sending POST request to endpoint: /api/v1/%s".format(Endpoints.DISCOUNT_UPDATE.replace("%s", intentId))
        )

        DefaultLogManager.debug("Discount: $discount")

        // Sent as {"discount": {...}}, with the item nested under a single key.
        val requestBody = mapOf("discount" to discount)

        DefaultLogManager.debug("Request Body: $requestBody")

        try {
            val builder = RequestBuilder()
            // The ID is inserted verbatim, e.g. "abc" gives
            // "client/payments/intents/abc/discount/update/".
            builder.endpoint(Endpoints.DISCOUNT_UPDATE.replace("%s", intentId))
            if (builder.contents.any { it is RequestContent.Body }) {
                throw IllegalStateException("You can pass only one body data inside the request")
            }
            builder.header(HttpHeaders.ContentType, "application/json")
            val bodyJson = jsonWithIgnoredUnknownKeys.encodeToString(
                MapSerializer(String.serializer(), DiscountItem.serializer()),
                requestBody
            )
            builder.contents.add(RequestContent.Body(requestBody, bodyJson))

            val httpClient = paymentService.httpClient
            val requestBuilder = paymentService.buildRequest(builder, HttpMethod.Post)
            requestBuilder.method = HttpMethod.Post
            val httpResponse = HttpStatement(requestBuilder, httpClient).execute()

            val element = httpResponse.body<JsonElement>()
            // A Unit response type carries no body to decode
            val response = if (DiscountResponse::class.simpleName == Unit::class.simpleName) {
                Unit as DiscountResponse
            } else {
                jsonWithIgnoredUnknownKeys.decodeFromString(DiscountResponse.serializer(), element.toString())
            }

            DefaultLogManager.verbose("Response after updating discount: $response")

            DefaultLogManager.info("Successfully updated discount for payment intent ID: $paymentIntentId")

            return response

        } catch (error: Throwable) {
            DefaultLogManager.error(
                "Failed to update discount for payment intent ID: $paymentIntentId",
                error
            )
            throw error
        }
    }

}
