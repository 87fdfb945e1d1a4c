/*
 * Fetches the sandbox demo intents using a bearer token. It builds an authorized GET to
 * d/sandbox/demo-intents/, sends it through the shared BaseService client and decodes the JSON
 * reply into a DemoIntentResponse.
 */
package com.peldalio.shared.datasource.network.services

import com.peldalio.shared.datasource.network.base.BaseService
import com.peldalio.shared.datasource.network.model.sandbox.DemoIntentResponse
import com.peldalio.shared.datasource.network.requestbuilder.RequestBuilder
import com.peldalio.shared.datasource.services.SandboxService
import com.peldalio.shared.util.extensions.jsonWithIgnoredUnknownKeys
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.http.HttpMethod
import kotlinx.serialization.json.JsonElement

class SandboxServiceImpl(private val sandboxService: BaseService) : SandboxService {
    override suspend fun getDemoIntents(
        accessToken: String,
    ): DemoIntentResponse {
        val builder = RequestBuilder().apply {
            // The token gets a Bearer prefix; for example, token abc gives the header value
            // "Bearer abc".
            header("Authorization", "Bearer $accessToken")
            endpoint("d/sandbox/demo-intents/")
        }
        val response = sandboxService.httpClient.get(sandboxService.buildRequest(builder, HttpMethod.Get))
        // The body is read as a JsonElement, then turned back into text for decoding with
        // jsonWithIgnoredUnknownKeys.
        val element: JsonElement = response.body()
        return jsonWithIgnoredUnknownKeys.decodeFromString(DemoIntentResponse.serializer(), element.toString())
    }
}
