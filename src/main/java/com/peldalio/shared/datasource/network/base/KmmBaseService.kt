/*
 * Builds Ktor request builders from a RequestBuilder's endpoint and typed contents, adds a
 * cross-platform version header and a language query, and can log each request as a curl command.
 * buildRequest sorts the contents into queries, headers and bodies and applies them to one
 * HttpRequestBuilder. When logging is on, it then passes that builder to printCURLDescription.
 * That function reads the URL and headers back from the builder, so logging must come after
 * everything else is set.
 */
package com.peldalio.shared.datasource.network.base

import com.peldalio.shared.datasource.network.requestbuilder.RequestBuilder
import com.peldalio.shared.datasource.network.requestbuilder.RequestContent
import com.peldalio.shared.di.PeldaLioStore
import com.peldalio.shared.localization.LocalizationManager
import com.peldalio.shared.util.DefaultLogManager
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.client.request.header
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.HttpMethod

open class KmmBaseService(
    private val baseUrl: String,
    private val enableLogs: Boolean
) {
    fun buildRequest(requestBuilder: RequestBuilder, method: HttpMethod): HttpRequestBuilder {
        val (endPoint: String, contents: List<RequestContent>) = requestBuilder.build()

        val headers: List<RequestContent.Header> = contents.filterIsInstance<RequestContent.Header>()
        val queries: List<RequestContent.Query> = contents.filterIsInstance<RequestContent.Query>()
        val bodies: List<RequestContent.Body> =
            contents.filterIsInstance<RequestContent.Body>()

        return HttpRequestBuilder().apply {
            // Plain concatenation with no slash handling, so a base of "a/" and an endpoint of "b"
            // give "a/b".
            url(baseUrl + endPoint)
            queries.forEach { parameter(it.key, it.value) }
            headers.forEach { header(it.key, it.value) }
            if (PeldaLioStore.crossPlatformVersion.isNullOrEmpty().not())
                header(
                    "x-sdk-cp-version",
                    PeldaLioStore.crossPlatformVersion
                )

            if (bodies.isNotEmpty()) {
                // Only the first body is sent, and a null value here throws NullPointerException.
                val bodyValue = bodies.first().value!!
                setBody(bodyValue)
            }
            // This is added after the endpoint's own queries but before logging, so it always
            // appears in the printed URL.
            parameter(
                "lang",
                LocalizationManager.locale.name.lowercase()
            )

            if (enableLogs) {
                val bodyString = bodies.firstOrNull()?.bodyString
                printCURLDescription(bodyString, method.value)
            }
        }
    }

}

private fun HttpRequestBuilder.printCURLDescription(
    bodyString: String? = null,
    method: String
) {
    val printedUrl = url.buildString()
    val arrList = mutableListOf<String>()
    arrList.add("$ curl -v")
    arrList.add("-X $method")

    headers.entries().forEach { entry ->
        entry.value.forEach { value ->
            val finalHeader = value.replace("\"", "\\\"")
            arrList.add("-H \"${entry.key}: $finalHeader\"")
        }
    }

    bodyString?.let {
        // Escapes quotes so the body fits inside double quotes, e.g. {"a":1} is printed as -d
        // "{\"a\":1}".
        arrList.add("-d \"${it.replace("\\\"", "\\\\\"").replace("\"", "\\\"")}\"")
    }

    arrList.add("\"$printedUrl\"")
    // Joins with backslash, newline and tab so a shell reads the wrapped lines as one command.
    val curlDescription = arrList.joinToString(separator = " \\\n\t")
    DefaultLogManager.debug(curlDescription)
}
