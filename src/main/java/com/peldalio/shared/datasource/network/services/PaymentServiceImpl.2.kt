package com.peldalio.shared.datasource.network.services

import com.peldalio.shared.datasource.network.base.BaseService
import com.peldalio.shared.datasource.network.model.card.CardDetails
import com.peldalio.shared.datasource.network.model.payment.LookupResponse
import com.peldalio.shared.datasource.network.model.payment.ReceiptBinLookupRequest
import com.peldalio.shared.datasource.network.model.vault.VaultData
import com.peldalio.shared.datasource.network.requestbuilder.RequestBuilder
import com.peldalio.shared.datasource.network.requestbuilder.RequestContent
import com.peldalio.shared.datasource.services.PaymentService
import com.peldalio.shared.di.PeldaLioStore
import com.peldalio.shared.securevault.exceptions.VaultCollectNetworkError
import com.peldalio.shared.util.DefaultLogManager
import com.peldalio.shared.util.Type
import com.peldalio.shared.util.extensions.jsonWithIgnoredUnknownKeys

import io.ktor.client.call.body
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod

import kotlinx.serialization.json.JsonElement

/**
 * Each call builds a new request from scratch, and a builder is never reused across calls.
 */
internal class PaymentServiceImpl(
    private val paymentService: BaseService,
) : PaymentService {
    override suspend fun getApplePayBinLookup(
        receipt: String,
        receiptBillingData: Map<String, String>?,
        methodID: String,
        flowId: String?,
    ): LookupResponse {
        DefaultLogManager.apply {
            info("Start getting bin look up data for apple pay receipt with method ID: $methodID")
            debug("Sending POST request to end point: client/applepay_bin_lookup/")
            debug("flow id: $flowId")
        }

        // Without a stored public key this throws before any request is built. It is outside
        // runCatching, so the failure log below is not written.
        val publicKey = PeldaLioStore.publicKey ?: throw VaultCollectNetworkError.MissingPublicKey

        DefaultLogManager.debug("Using public key: $publicKey")

        // A null billing map is sent as an empty map, so the request always carries this field.
        var receiptBillingDataInfo: Map<String, String> = receiptBillingData
            ?: emptyMap()

        val receiptBinRequest = ReceiptBinLookupRequest(
            receipt,
            receiptBillingDataInfo,
            methodID,
            flowId,
        )

        DefaultLogManager.debug("Request body prepared for method ID: $methodID")

        // Any failure inside the request is logged once with the method ID and then rethrown
        // unchanged by getOrThrow, so callers see the original exception.
        val response = runCatching<LookupResponse> {
            val builder = RequestBuilder()
            builder.endpoint("client/applepay_bin_lookup/")

            // A request may carry only one body
            if (builder.contents.any { it is RequestContent.Body }) {
                throw IllegalStateException("You can pass only one body data inside the request")
            }
            builder.header(HttpHeaders.ContentType, "application/json")
            val bodyJson = jsonWithIgnoredUnknownKeys.encodeToString(
                ReceiptBinLookupRequest.serializer(),
                receiptBinRequest,
            )
            // The body keeps both the request object and its encoded JSON string.
            builder.contents.add(RequestContent.Body(receiptBinRequest, bodyJson))

            builder.header("X-PUBLIC-KEY", publicKey)

            val httpClient = paymentService.httpClient
            val request = paymentService.buildRequest(builder, HttpMethod.Post)
            // buildRequest already takes the method, but it is set again here so the statement
            // always executes as POST, whatever buildRequest left on the request.
            request.method = HttpMethod.Post
            val httpResponse = HttpStatement(request, httpClient).execute()
            // The body is read as a generic JsonElement and decoded again with
            // jsonWithIgnoredUnknownKeys, so extra response fields are ignored whatever serializer
            // the client itself uses.
            val element = httpResponse.body<JsonElement>()

            // A Unit result type skips decoding the body
            if (LookupResponse::class.simpleName == Unit::class.simpleName) {
                Unit as LookupResponse
            } else {
                jsonWithIgnoredUnknownKeys.decodeFromString(LookupResponse.serializer(), element.toString())
            }
        }.onFailure { error ->
            DefaultLogManager.error(
                "Failed to get bin lookup data for apple pay with method ID: $methodID",
                error,
            )
        }.getOrThrow()

        DefaultLogManager.verbose("Response after getting bin look up: $response")

        return response
    }

    /**
     * The vault data is sent as the JSON body exactly as VaultData serializes it.
     */
    override suspend fun getCardBinLookup(cardData: VaultData): LookupResponse {
        DefaultLogManager.apply {
            info("Start getting bin look up data for card")
            debug("Sending POST request to end point: client/bin_lookup/")
        }

        val publicKey = PeldaLioStore.publicKey ?: throw VaultCollectNetworkError.MissingPublicKey

        DefaultLogManager.debug("Using public key: $publicKey")

        val response = runCatching<LookupResponse> {
            val builder = RequestBuilder()
            builder.endpoint("client/bin_lookup/")

            // A request may carry only one body
            if (builder.contents.any { it is RequestContent.Body }) {
                throw IllegalStateException("You can pass only one body data inside the request")
            }
            builder.header(HttpHeaders.ContentType, "application/json")
            val bodyJson = jsonWithIgnoredUnknownKeys.encodeToString(VaultData.serializer(), cardData)
            builder.contents.add(RequestContent.Body(cardData, bodyJson))

            builder.header("X-PUBLIC-KEY", publicKey)

            val httpClient = paymentService.httpClient
            val request = paymentService.buildRequest(builder, HttpMethod.Post)
            request.method = HttpMethod.Post
            val httpResponse = HttpStatement(request, httpClient).execute()
            val element = httpResponse.body<JsonElement>()

            // A Unit result type skips decoding the body
            if (LookupResponse::class.simpleName == Unit::class.simpleName) {
                Unit as LookupResponse
            } else {
                jsonWithIgnoredUnknownKeys.decodeFromString(LookupResponse.serializer(), element.toString())
            }
        }.onFailure { error ->
            DefaultLogManager.error(
                "Failed to get bin lookup data for card",
                error,
            )
        }.getOrThrow()

        DefaultLogManager.verbose("Response after getting bin look up: $response")

        return response
    }

    /**
     * This GET sends no body and adds no X-PUBLIC-KEY header, so it does not need a stored public
     * key.
     */
    override suspend fun getCardInformation(cardIntentId: String): CardDetails {
        DefaultLogManager.apply {
            info("Start fetching card information for card intent ID: $cardIntentId")
            debug("Sending GET request to end point: ${Type.CARDS.resultSuffix}$cardIntentId")
        }

        val response = runCatching<CardDetails> {
            val builder = RequestBuilder()
            // The path is the cards suffix, then the ID, then a slash. For ID "abc" that gives the
            // suffix followed by "abc/". The log line above omits the trailing slash.
            builder.endpoint(Type.CARDS.resultSuffix + cardIntentId + "/")

            val httpClient = paymentService.httpClient
            val request = paymentService.buildRequest(builder, HttpMethod.Get)
            request.method = HttpMethod.Get
            val httpResponse = HttpStatement(request, httpClient).execute()
            val element = httpResponse.body<JsonElement>()

            jsonWithIgnoredUnknownKeys.decodeFromString(CardDetails.serializer(), element.toString())
        }.onFailure { error ->
            DefaultLogManager.error(
                "Failed to fetch card information for card intent ID: $cardIntentId",
                error,
            )
        }.getOrThrow()

        DefaultLogManager.verbose("Card details response: $response")
        DefaultLogManager.info("Successfully fetched card information for card intent ID: $cardIntentId")

        return response
    }

}
