package com.peldalio.shared.datasource.network

import com.peldalio.shared.util.extensions.jsonWithIgnoredUnknownKeys
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.android.Android
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.HttpCallValidatorConfig
import io.ktor.client.plugins.HttpResponseValidator
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.plugins.logging.LoggingConfig
import io.ktor.http.ContentType
import io.ktor.serialization.kotlinx.KotlinxSerializationConverter

internal class KtorClientFactory {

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
     * With expectSuccess true, non-2xx responses throw, so they reach the exception handler below.
     */
    private fun client(
        enableLogs: Boolean,
        sdkVersionHeader: String
    ): HttpClientConfig<*>.() -> Unit = {
        expectSuccess = true
        timeout()
        logging(enableLogs)
        defaultRequest(sdkVersionHeader)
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
        if (enableLogs) {
            // Only installed when enabled. LogLevel.ALL also logs headers and bodies.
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
            // 60 seconds for the whole request and for connecting. No socket timeout is set.
            requestTimeoutMillis = 60_000L
            connectTimeoutMillis = 60_000L
        }

        fun LoggingConfig.configureLogging() {
            level = LogLevel.ALL
        }

        fun ContentNegotiationConfig.configureContentNegotiation() {
            register(ContentType.Application.Json, KotlinxSerializationConverter(jsonWithIgnoredUnknownKeys))
        }

        fun HttpCallValidatorConfig.configureResponseValidator() {
            // Runs on every response before it is returned.
            validateResponse {
                handleResponseValidation(this, it)
            }

            // The failing request is ignored; only the cause is handled.
            handleResponseExceptionWithRequest { cause, _ ->
                handleNetworkException(cause)
            }
        }
    }
}
