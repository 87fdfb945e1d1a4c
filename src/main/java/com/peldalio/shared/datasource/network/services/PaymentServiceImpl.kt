package com.peldalio.shared.datasource.network.services

import com.peldalio.shared.datasource.network.base.BaseService
import com.peldalio.shared.datasource.network.model.StatusResponse
import com.peldalio.shared.datasource.network.model.card.CardDetails
import com.peldalio.shared.datasource.network.model.card.DeleteSavedCardRequest
import com.peldalio.shared.datasource.network.model.vault.AccessTokenResponse
import com.peldalio.shared.datasource.network.model.vault.VaultData
import com.peldalio.shared.datasource.network.requestbuilder.RequestBuilder
import com.peldalio.shared.datasource.network.requestbuilder.RequestContent
import com.peldalio.shared.datasource.services.PaymentService
import com.peldalio.shared.util.DefaultLogManager
import com.peldalio.shared.util.Type
import com.peldalio.shared.util.extensions.jsonWithIgnoredUnknownKeys

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod

import kotlinx.serialization.json.JsonElement

/**
 * Implements PaymentService over BaseService, which supplies the HTTP client and request building.
 * Each call sends one request, decodes the JSON reply and rethrows any failure after logging it.
 */
class PaymentServiceImpl(private val paymentService: BaseService) : PaymentService {

    override suspend fun createCardToken(cardIntentId: String, cardData: VaultData): CardDetails {
        DefaultLogManager.info("Start creating card token for card intent ID: $cardIntentId")
        // The endpoint is the CARDS suffix followed by the card intent ID and a trailing slash.
        var requestUrl = "${Type.CARDS.resultSuffix}$cardIntentId/"
        DefaultLogManager.debug("Sending POST request to endpoint: $requestUrl")
        return try {
            val requestBuilder = RequestBuilder()
            requestBuilder.endpoint(requestUrl)
            // A request may carry at most one Body entry, so this is checked before the card data
            // is added.
            if (requestBuilder.contents.any { it is RequestContent.Body }) {
                throw IllegalStateException("You can pass only one body data inside the request")
            }
            requestBuilder.header(HttpHeaders.ContentType, "application/json")
            val bodyJson = jsonWithIgnoredUnknownKeys.encodeToString(VaultData.serializer(), cardData)
            requestBuilder.contents.add(RequestContent.Body(cardData, bodyJson))
            val httpClient: HttpClient = paymentService.httpClient
            val httpRequestBuilder: HttpRequestBuilder = paymentService.buildRequest(requestBuilder, HttpMethod.Post)
            // Set again after buildRequest so the request always goes out as POST, whatever the
            // builder produced.
            httpRequestBuilder.method = HttpMethod.Post
            val httpResponse: HttpResponse = HttpStatement(httpRequestBuilder, httpClient).execute()
            // The body is read as a JsonElement and then decoded from its text with
            // jsonWithIgnoredUnknownKeys, so extra fields in the reply are ignored instead of
            // failing.
            val element: JsonElement = httpResponse.body()
            // A Unit result type has nothing to decode
            val response = if (CardDetails::class.simpleName == Unit::class.simpleName) {
                Unit as CardDetails
            } else {
                jsonWithIgnoredUnknownKeys.decodeFromString(CardDetails.serializer(), element.toString())
            }
            DefaultLogManager.verbose("Response after creating card token: $response")
            DefaultLogManager.info("Successfully created card token")
            response
        } catch (e: Throwable) {
            DefaultLogManager.error("Failed to create card token for card intent ID: $cardIntentId", e)
            throw e
        }
    }

    override suspend fun deleteSavedCard(cardTokenId: String, secret: String): StatusResponse {
        DefaultLogManager.info("Start deleting saved card with card token ID: $cardTokenId")
        var requestUrl = "client/card_tokens/$cardTokenId/"
        DefaultLogManager.debug("Sending DELETE request to end point: $requestUrl")
        DefaultLogManager.debug("Card Token ID: $cardTokenId")

        // The secret travels in the JSON body of the DELETE request, not in the URL.
        val deleteRequest = DeleteSavedCardRequest(secret)
        DefaultLogManager.debug("Request Body: $deleteRequest")

        val response = try {
            val requestBuilder = RequestBuilder()
            requestBuilder.endpoint(requestUrl)
            // Same one-body rule as in createCardToken.
            if (requestBuilder.contents.any { it is RequestContent.Body }) {
                throw IllegalStateException("You can pass only one body data inside the request")
            }
            requestBuilder.header(HttpHeaders.ContentType, "application/json")
            val bodyJson = jsonWithIgnoredUnknownKeys.encodeToString(DeleteSavedCardRequest.serializer(), deleteRequest)
            requestBuilder.contents.add(RequestContent.Body(deleteRequest, bodyJson))
            val httpClient: HttpClient = paymentService.httpClient
            val httpRequestBuilder: HttpRequestBuilder = paymentService.buildRequest(requestBuilder, HttpMethod.Delete)
            // Forces DELETE regardless of what buildRequest set.
            httpRequestBuilder.method = HttpMethod.Delete
            val httpResponse: HttpResponse = HttpStatement(httpRequestBuilder, httpClient).execute()
            val element: JsonElement = httpResponse.body()
            // A Unit result type has nothing to decode
            if (StatusResponse::class.simpleName == Unit::class.simpleName) {
                Unit as StatusResponse
            } else {
                jsonWithIgnoredUnknownKeys.decodeFromString(StatusResponse.serializer(), element.toString())
            }
        } catch (e: Throwable) {
            DefaultLogManager.error("Failed to delete saved card with card token ID: $cardTokenId", e)
            throw e
        }
        // Runs only when the request and decoding succeed, because failures leave through the
        // rethrow above.
        DefaultLogManager.verbose("Response after deleting saved card: $response")
        DefaultLogManager.info("Successfully deleted saved card with card token ID: $cardTokenId")
        return response
    }

    override suspend fun generateAccessToken(publicKey: String): AccessTokenResponse {
        DefaultLogManager.info("Start generating access token")
        val requestUrl = "client/vault/generate-access-key/"
        DefaultLogManager.debug("Sending POST request to endpoint: $requestUrl")
        val res = try {
            val requestBuilder = RequestBuilder()
            requestBuilder.endpoint(requestUrl)
            // The public key is sent only as a header. There is no body, so no Content-Type is
            // set.
            requestBuilder.header("X-PUBLIC-KEY", publicKey)
            val httpClient: HttpClient = paymentService.httpClient
            val httpRequestBuilder: HttpRequestBuilder = paymentService.buildRequest(requestBuilder, HttpMethod.Post)
            httpRequestBuilder.method = HttpMethod.Post
            val httpResponse: HttpResponse = HttpStatement(httpRequestBuilder, httpClient).execute()
            val element: JsonElement = httpResponse.body()
            // A Unit result type has nothing to decode
            if (AccessTokenResponse::class.simpleName == Unit::class.simpleName) {
                Unit as AccessTokenResponse
            } else {
                jsonWithIgnoredUnknownKeys.decodeFromString(AccessTokenResponse.serializer(), element.toString())
            }
        } catch (error: Throwable) {
            DefaultLogManager.error("Failed to generate access token", error)
            throw error
        }
        DefaultLogManager.info("Successfully generated access token")
        return res
    }
}
