/*
 * Builds the SDK's Ktor HTTP client on the Android engine and turns failed calls into the SDK's
 * own errors. The config lambda sets timeouts, optional full logging, a version header with a lang
 * parameter, an optional redirect to a local server, JSON conversion and response validation.
 * Validation throws a Ktor ResponseException for any status of 300 or more. The exception handler
 * then reads the error body, collects field errors and a message, and throws the error built by
 * ErrorMapper.
 */
package com.peldalio.shared.datasource.network

import com.peldalio.shared.errorhandling.ErrorInfo
import com.peldalio.shared.errorhandling.ErrorMapper
import com.peldalio.shared.localization.LocalizationManager
import com.peldalio.shared.util.DefaultLogManager
import com.peldalio.shared.util.extensions.jsonWithIgnoredUnknownKeys
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.call.body
import io.ktor.client.engine.android.Android
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.HttpCallValidatorConfig
import io.ktor.client.plugins.HttpResponseValidator
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.plugins.api.createClientPlugin
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.plugins.logging.LoggingConfig
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.Url
import io.ktor.http.set
import io.ktor.serialization.kotlinx.KotlinxSerializationConverter
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

internal class KtorClientFactory {

    /**
     * Each call creates a new HttpClient, which holds its own engine resources until it is closed.
     */
    fun build(
        enableLogs: Boolean,
        sdkVersion: String
    ): HttpClient {
        val httpClientEngine =
            HttpClient(
                Android,
                client(enableLogs, sdkVersion),
            )

        return httpClientEngine
    }

    /**
     * expectSuccess = true turns on response validation, so non-success statuses reach
     * responseValidator's handlers instead of coming back as normal responses.
     */
    private fun client(
        enableLogs: Boolean,
        sdkVersionHeader: String
    ): HttpClientConfig<*>.() -> Unit = {
        expectSuccess = true
        timeout()
        logging(enableLogs)
        defaultRequest(sdkVersionHeader)
        install(LocalServer)
        contentNegotiation()
        responseValidator()
    }

    private fun HttpClientConfig<*>.timeout() {
        install(HttpTimeout) { configureTimeout() }
    }

    private fun HttpClientConfig<*>.defaultRequest(
        sdkVersionHeader: String
    ) {
        install(DefaultRequest) {
            handleSdkVersionHeaderHeader("android@$sdkVersionHeader")
        }
    }

    private fun HttpClientConfig<*>.logging(enableLogs: Boolean) {
        // When logs are off, the Logging plugin is not installed, so Ktor logs nothing.
        if (enableLogs) {
            install(Logging) { configureLogging() }
        }
    }

    private fun HttpClientConfig<*>.contentNegotiation() {
        install(ContentNegotiation) { configureContentNegotiation() }
    }

    private fun HttpClientConfig<*>.responseValidator() {
        HttpResponseValidator { configureResponseValidator() }
    }

    private companion object {
        fun HttpTimeoutConfig.configureTimeout() {
            // Both the whole-request limit and the connect limit are 60 seconds.
            requestTimeoutMillis = 60_000L
            connectTimeoutMillis = 60_000L
        }

        fun LoggingConfig.configureLogging() {
            // ALL logs headers and bodies, so the version header and error bodies show up whenever
            // logging is enabled.
            level = LogLevel.ALL
        }

        fun ContentNegotiationConfig.configureContentNegotiation() {
            // Only application/json bodies are converted, using the shared
            // jsonWithIgnoredUnknownKeys parser.
            register(ContentType.Application.Json, KotlinxSerializationConverter(jsonWithIgnoredUnknownKeys))
        }

        fun HttpCallValidatorConfig.configureResponseValidator() {
            validateResponse {
                handleResponseValidation(it)
            }

            // Exceptions thrown by the validator above arrive here as cause. The request argument
            // is not used.
            handleResponseExceptionWithRequest { cause, _ ->
                cause.handleNetworkException()
            }
        }
    }
}

/** The server that the Java system property `peldalio.server` names (e.g. http://127.0.0.1:8080/), if set. */
internal fun localServer(): Url? = System.getProperty("peldalio.server")?.let { Url(it) }

/** Sends each request to localServer(), when set, with the request's own path. */
private val LocalServer = createClientPlugin("LocalServer") {
    onRequest { request, _ ->
        localServer()?.let { request.url.set(scheme = it.protocol.name, host = it.host, port = it.port) }
    }
}

internal suspend fun Throwable.handleNetworkException() {
    val logger = DefaultLogManager
    logger.error("Handling network exception", this)

    // Only a ResponseException carries a response. Timeouts, connection failures and other
    // throwables take the early return below.
    val response = (this as? ResponseException)?.response

    if (response == null) {
        logger.error("No response available. Mapping generic throwable.")
        // Without a response body the mapped throwable is not thrown here.
        ErrorMapper.mapThrowable(this)
        return
    }
    // The body is read as bytes and decoded as UTF-8, so any body, JSON or not, can be logged.
    val bodyBytes = response.body<ByteArray>()
    val bodyText = bodyBytes.decodeToString()
    logger.debug("Response body as string: $bodyText")
    val jsonParser = jsonWithIgnoredUnknownKeys

    // A body that is not a JSON object, including an empty one, gives no message and no field
    // errors, so the generic server error is thrown.
    val json = runCatching { jsonParser.decodeFromString<JsonObject>(bodyText) }.getOrElse { JsonObject(emptyMap()) }

    val errors = mutableListOf<ErrorInfo>()
    var message: String? = null

    // Two body shapes are read. For {"status":{"message":"Bad
    // input","errors":[{"email":"taken"}]}}, message becomes Bad input and errors gets
    // ErrorInfo(email, taken).
    if (json.containsKey("status")) {
        val statusObj = json["status"]?.jsonObject
        // A missing errors array gives no field errors, and a missing message leaves message null.
        val errorList = statusObj?.get("errors")?.jsonArray ?: emptyList()
        message = statusObj?.get("message")?.jsonPrimitive?.content

        errorList.forEach { element ->
            logger.debug("Processing error: $element")
            // Entries that are not objects are skipped. One object can add several ErrorInfo
            // entries, one per key.
            if (element is JsonObject) {
                element.forEach { (key, value) ->
                    val content = value.jsonPrimitive.content
                    logger.debug("Mapping network error: key=$key, message=$content")
                    errors.add(ErrorInfo(key, value.jsonPrimitive.content))
                }
            }
        }
    } else {
        // Without status, each top-level key is a field. For example, {"email":["is invalid","too
        // long"],"code":5} gives ErrorInfo(email, is invalid) and ErrorInfo(code, 5), and message
        // stays null.
        json.forEach { (key, value) ->
            val content = when (value) {
                is JsonPrimitive -> value.content
                is JsonArray -> value.firstOrNull().let {
                    // Only the first array element is used. An empty array gives the text null,
                    // and a nested object gives its JSON text.
                    if (it is JsonPrimitive) it.content else it.toString()
                }
                else -> when (value) {
                    is JsonPrimitive -> value.content
                    else -> value.toString()
                }
            }
            logger.debug("Mapping network error: key=$key, message=$content")
            errors.add(ErrorInfo(key, content))
        }
    }

    logger.debug("Mapped network errors: $errors")
    // For the flat body shape message is null, so ErrorMapper receives only the field errors.
    val mappedError = ErrorMapper.mapServerError(message, errors, this)
    logger.error("Mapped server error: $mappedError")

    throw mappedError
}

internal suspend fun HttpCallValidatorConfig.handleResponseValidation(response: HttpResponse) {
    val logger = DefaultLogManager
    val statusCode = response.status.value
    logger.info("Handling response validation for status code: $statusCode")

    // Statuses below 300 pass, e.g. 201 only logs success. A 404 throws ClientRequestException
    // with the body text, and that exception then goes to handleNetworkException.
    when (statusCode) {
        in 300..399 -> {
            logger.error("Redirect response exception with status code: $statusCode")
            throw RedirectResponseException(response, response.bodyAsText())
        }
        in 400..499 -> {
            logger.error("Client request exception with status code: $statusCode")
            throw ClientRequestException(response, response.bodyAsText())
        }
        in 500..599 -> {
            logger.error("Server response exception with status code: $statusCode")
            throw ServerResponseException(response, response.bodyAsText())
        }
        in 600..Int.MAX_VALUE -> {
            logger.error("Unexpected response exception with status code: $statusCode")
            throw ResponseException(response, response.bodyAsText())
        }
        else -> {
            logger.info("Response validation completed successfully for status code: $statusCode")
        }
    }
}

/**
 * This runs inside DefaultRequest for each request. The locale is read at that time, so a locale
 * change applies to later requests as the lang parameter, next to the x-sdk-version header.
 */
internal fun DefaultRequest.DefaultRequestBuilder.handleSdkVersionHeaderHeader(sdkVersion: String) {
    DefaultLogManager.debug("Appending SDK version header: $sdkVersion")
    headers.append("x-sdk-version", sdkVersion)
    url.parameters.append("lang", LocalizationManager.locale.name)
}
