/*
 * Sends HTTP requests through a Ktor HttpClient and decodes each JSON response into a type the
 * caller picks. Every verb method takes the same path: the caller's lambda configures a fresh
 * RequestBuilder, buildRequest from KmmBaseService turns it into a request, the method is set
 * again, and an HttpStatement executes it. The body is read as a JsonElement, printed back to text
 * and decoded with the shared jsonWithIgnoredUnknownKeys using its serializer for T. The methods
 * are inline with reified T so that this serializer lookup can happen at each call site.
 */
package com.peldalio.shared.datasource.network.base

import com.peldalio.shared.datasource.network.requestbuilder.RequestBuilder
import com.peldalio.shared.util.extensions.jsonWithIgnoredUnknownKeys
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.serializer

/**
 * httpClient is public because the public inline methods below read it at each call site; baseUrl
 * and enableLogs only pass through to KmmBaseService.
 */
class BaseService(val httpClient: HttpClient, baseUrl: String, enableLogs: Boolean) :
    KmmBaseService(baseUrl = baseUrl, enableLogs = enableLogs) {
    suspend inline fun <reified T> get(noinline requestBuilder: RequestBuilder.() -> Unit = {}): T {
        val request = buildRequest(RequestBuilder().apply(requestBuilder), HttpMethod.Get)
        // The verb is written onto the built request after buildRequest returns, so the statement
        // runs with this verb whatever buildRequest set.
        request.method = HttpMethod.Get
        // get always reads and decodes the body; unlike the other verbs it has no Unit shortcut.
        val element = HttpStatement(request, httpClient).execute().body<JsonElement>()
        return jsonWithIgnoredUnknownKeys.decodeFromString(
            jsonWithIgnoredUnknownKeys.serializersModule.serializer<T>(),
            element.toString()
        )
    }

    suspend inline fun <reified T> delete(noinline requestBuilder: RequestBuilder.() -> Unit = {}): T {
        val request = buildRequest(RequestBuilder().apply(requestBuilder), HttpMethod.Delete)
        request.method = HttpMethod.Delete
        val response = HttpStatement(request, httpClient).execute()
        // A Unit result skips decoding of the response body
        return if (
            T::class.simpleName ==
            Unit::class.simpleName
        ) Unit as T
        else jsonWithIgnoredUnknownKeys.decodeFromString(
            jsonWithIgnoredUnknownKeys.serializersModule.serializer<T>(),
            response.body<JsonElement>().toString()
        )
    }

    suspend inline fun <reified T> post(noinline requestBuilder: RequestBuilder.() -> Unit = {}): T {
        val request = buildRequest(RequestBuilder().apply(requestBuilder), HttpMethod.Post)
        request.method = HttpMethod.Post
        val response = HttpStatement(request, httpClient).execute()
        // As in delete, a Unit result returns without reading the body; put and patch use the same
        // check.
        return if (
            T::class.simpleName ==
            Unit::class.simpleName
        ) Unit as T
        else jsonWithIgnoredUnknownKeys.decodeFromString(
            jsonWithIgnoredUnknownKeys.serializersModule.serializer<T>(),
            response.body<JsonElement>().toString()
        )
    }

    suspend inline fun <reified T> put(noinline requestBuilder: RequestBuilder.() -> Unit = {}): T {
        val request = buildRequest(RequestBuilder().apply(requestBuilder), HttpMethod.Put)
        request.method = HttpMethod.Put
        val response = HttpStatement(request, httpClient).execute()
        return if (
            T::class.simpleName ==
            Unit::class.simpleName
        ) Unit as T
        else jsonWithIgnoredUnknownKeys.decodeFromString(
            jsonWithIgnoredUnknownKeys.serializersModule.serializer<T>(),
            response.body<JsonElement>().toString()
        )
    }

    suspend inline fun <reified T> patch(noinline requestBuilder: RequestBuilder.() -> Unit = {}): T {
        val request = buildRequest(RequestBuilder().apply(requestBuilder), HttpMethod.Patch)
        request.method = HttpMethod.Patch
        val response = HttpStatement(request, httpClient).execute()
        return if (
            T::class.simpleName ==
            Unit::class.simpleName
        ) Unit as T
        else jsonWithIgnoredUnknownKeys.decodeFromString(
            jsonWithIgnoredUnknownKeys.serializersModule.serializer<T>(),
            response.body<JsonElement>().toString()
        )
    }
}

/*
 * Turns a JsonElement into type T by printing it to text, then decoding that text with a shared
 * Json.
 */
public inline fun <reified T> JsonElement.convert(): T {
    // Decodes through the same print-then-decode step as the service methods, but with no HTTP
    // call and no Unit shortcut.
    return jsonWithIgnoredUnknownKeys.decodeFromString<T>(toString())
}
