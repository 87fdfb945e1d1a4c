/*
 * Posts card data to the vault endpoint and decodes the reply into VaultData. The access token
 * goes in the Mh-Authorization header as given, with no prefix. Exactly one JSON body is attached.
 * When isTempToken is true, that body is a TempCardTokenRequest carrying only the card number;
 * otherwise it is the full CardFields. The shared BaseService turns the builder into a POST and
 * sends it on its client.
 */
package com.peldalio.shared.datasource.network.services

import com.peldalio.shared.datasource.network.base.BaseService
import com.peldalio.shared.datasource.network.model.vault.CardFields
import com.peldalio.shared.datasource.network.model.vault.TempCardTokenRequest
import com.peldalio.shared.datasource.network.model.vault.VaultData
import com.peldalio.shared.datasource.network.requestbuilder.RequestBuilder
import com.peldalio.shared.datasource.network.requestbuilder.RequestContent
import com.peldalio.shared.datasource.services.VaultService
import com.peldalio.shared.util.Type
import com.peldalio.shared.util.extensions.jsonWithIgnoredUnknownKeys
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import kotlinx.serialization.json.JsonElement

class VaultServiceImpl(private val vaultService: BaseService) : VaultService {
    override suspend fun postTokens(
        accessToken: String,
        cardDetails: CardFields,
        isTempToken: Boolean?,
    ): VaultData {
        val builder = RequestBuilder().apply {
            endpoint(Type.VAULT.resultSuffix)
            header("Mh-Authorization", accessToken)
            // Only an explicit true picks the temporary-token body, because false and null both
            // fall to the else branch. For example, isTempToken = null posts the whole CardFields.
            if (isTempToken == true) {
                val tempTokenRequest = TempCardTokenRequest(
                    cardDetails.cardNumber,
                    isTempToken,
                )
                // A request may carry only one body
                check(contents.none { it is RequestContent.Body }) {
                    "You can pass only one body data inside the request"
                }
                header(HttpHeaders.ContentType, "application/json")
                contents.add(
                    RequestContent.Body(
                        tempTokenRequest,
                        jsonWithIgnoredUnknownKeys.encodeToString(TempCardTokenRequest.serializer(), tempTokenRequest),
                    )
                )
            } else {
                // This applies the same single-body rule as the branch above; check throws
                // IllegalStateException if contents already holds a Body.
                check(contents.none { it is RequestContent.Body }) {
                    "You can pass only one body data inside the request"
                }
                header(HttpHeaders.ContentType, "application/json")
                contents.add(
                    RequestContent.Body(
                        cardDetails,
                        jsonWithIgnoredUnknownKeys.encodeToString(CardFields.serializer(), cardDetails),
                    )
                )
            }
        }
        val response = vaultService.httpClient.post(vaultService.buildRequest(builder, HttpMethod.Post))
        val element: JsonElement = response.body()
        return if (VaultData::class.simpleName == Unit::class.simpleName) {
            Unit as VaultData
        } else {
            jsonWithIgnoredUnknownKeys.decodeFromString(VaultData.serializer(), element.toString())
        }
    }
}
