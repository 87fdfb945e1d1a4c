/*
 * Both methods build a POST to baseUrl plus "tokens", authorised with the public key as a bearer
 * token, send it through okHttpClient and parse the reply with moshi. The work runs inside
 * checkoutRequest, which is given the ErrorResponse adapter, the TOKENIZATION_FAILED code and a
 * label for the operation.
 */
package com.garvatro.components.card.operations.network

import com.garvatro.components.card.operations.network.model.CardTokenRequest
import com.garvatro.components.core.network.ApiException
import com.garvatro.components.core.network.checkoutRequest
import com.garvatro.components.core.network.model.response.ErrorResponse
import com.garvatro.components.core.network.send
import com.garvatro.components.core.network.toJsonBody
import com.garvatro.components.interfaces.error.CheckoutErrorCode
import com.garvatro.components.interfaces.model.TokenDetailsResponse
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import okhttp3.Request

/** The card API, with the public key: POST tokens (cards and CVVs). */
internal class NetworkApiClientImpl(
    private val okHttpClient: OkHttpClient,
    private val moshi: Moshi,
    private val baseUrl: String,
    private val publicKey: String,
) {
    /** Tokenises a card; a refusal is thrown as a CheckoutError. */
    suspend fun createToken(request: CardTokenRequest): TokenDetailsResponse =
        checkoutRequest(moshi.adapter(ErrorResponse::class.java), CheckoutErrorCode.TOKENIZATION_FAILED, "Card tokenisation") {
            // baseUrl is joined without a separator, so it must end with "/"; for example, "api/"
            // becomes "api/tokens".
            val httpRequest = Request.Builder()
                .url("${baseUrl}tokens")
                .header("Authorization", "Bearer $publicKey")
                .post(moshi.adapter(CardTokenRequest::class.java).toJson(request).toJsonBody())
                .build()
            val body = okHttpClient.send(httpRequest)
            // A body that parses to null is thrown as an ApiException with status 200 and the raw
            // body.
            moshi.adapter(TokenDetailsResponse::class.java).fromJson(body) ?: throw ApiException(200, body)
        }

    /** Tokenises a saved card's CVV (POST tokens, type cvv); the token, or a CheckoutError. */
    suspend fun createCvvToken(cvv: String): String =
        checkoutRequest(moshi.adapter(ErrorResponse::class.java), CheckoutErrorCode.TOKENIZATION_FAILED, "CVV tokenisation") {
            val httpRequest = Request.Builder()
                .url("${baseUrl}tokens")
                .header("Authorization", "Bearer $publicKey")
                .post(moshi.adapter(Map::class.java).toJson(mapOf("type" to "cvv", "cvv" to cvv)).toJsonBody())
                .build()
            val body = okHttpClient.send(httpRequest)
            // The token is read from a generic map, so a reply like {"token":5} fails the String
            // cast and throws an ApiException with status 200.
            moshi.adapter(Map::class.java).fromJson(body)?.get("token") as? String ?: throw ApiException(200, body)
        }
}
