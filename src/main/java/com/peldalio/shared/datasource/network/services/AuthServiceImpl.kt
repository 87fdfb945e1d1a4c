/*
 * Logs a user in by posting an email and password to users/login and turning the JSON reply into
 * an AuthResponse. A RequestBuilder collects the endpoint, a content-type header and a single JSON
 * body. The shared BaseService turns that builder into a POST request and supplies the HTTP client
 * that sends it. The reply is read as a generic JsonElement first, then decoded into the response
 * type.
 */
package com.peldalio.shared.datasource.network.services

import com.peldalio.shared.datasource.network.base.BaseService
import com.peldalio.shared.datasource.network.model.auth.AuthResponse
import com.peldalio.shared.datasource.network.model.auth.LoginRequest
import com.peldalio.shared.datasource.network.requestbuilder.RequestBuilder
import com.peldalio.shared.datasource.network.requestbuilder.RequestContent
import com.peldalio.shared.datasource.services.AuthService
import com.peldalio.shared.util.extensions.jsonWithIgnoredUnknownKeys
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import kotlinx.serialization.json.JsonElement

class AuthServiceImpl(private val authService: BaseService) : AuthService {

    override suspend fun login(
        email: String,
        password: String,
    ): AuthResponse {
        val builder = RequestBuilder().apply {
            endpoint("users/login")

            val request = LoginRequest(
                email = email,
                password = password,
            )

            // A request may carry only one body
            check(contents.none { it is RequestContent.Body }) {
                "You can pass only one body data inside the request"
            }
            header(HttpHeaders.ContentType, "application/json")
            // The Body keeps the LoginRequest object next to its JSON text, which is encoded here
            // with LoginRequest's own serializer.
            contents.add(
                RequestContent.Body(
                    request,
                    jsonWithIgnoredUnknownKeys.encodeToString(LoginRequest.serializer(), request),
                )
            )
        }
        val response = authService.httpClient.post(authService.buildRequest(builder, HttpMethod.Post))
        val element: JsonElement = response.body()
        return if (AuthResponse::class.simpleName == Unit::class.simpleName) {
            Unit as AuthResponse
        } else {
            jsonWithIgnoredUnknownKeys.decodeFromString(AuthResponse.serializer(), element.toString())
        }
    }
}
