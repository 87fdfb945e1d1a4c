/*
 * Sends HTTP requests from a Flutter method channel through one OkHttp client that refuses
 * connections to each listed host unless the server's certificate chain matches one of that host's
 * SHA-256 pins. onMethodCall routes "request" calls to handleHttpRequest, which checks arguments
 * on the calling thread and hands the work to a thread pool, where executeHttpRequest builds and
 * runs the request synchronously. Responses, network or pinning failures and other exceptions are
 * all returned through result.success on the main looper as maps whose "error" flag tells them
 * apart. Only missing arguments and unknown methods reach Dart as channel errors. The client and
 * its pins are built once per plugin instance and shared by every request.
 */
package com.example.clean_architecture_poc

import android.os.Handler
import android.os.Looper
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.io.IOException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import okhttp3.CertificatePinner
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

// This plugin handles HTTP requests with SSL certificate pinning using OkHttp
class SslPinningPlugin(private val channel: MethodChannel) : MethodChannel.MethodCallHandler {

    /**
     * Holds the channel name and the pin table; the Dart side must open its channel with the same
     * CHANNEL_NAME string.
     */
    companion object {
        const val CHANNEL_NAME = "com.foodics.whitelabel/trustkit_http"
        private const val TAG = "SslPinningPlugin"

        // Map of domains to their SSL pins (SHA256 certificate pins)
        private val SSL_PINS = mapOf(
            "api.vendor.example" to listOf(
                "sha256/Zw7lYAk91ykMZxBHtXnCEaZvRXHAFWq1YRj//JmF0G8=",
                "sha256/Uclcmj6HOOeu2zsEvPrOVXAgH4g0/nIIiUfGZx67I1c="
            ),
            "staging-api.service.example" to listOf(
                "sha256/anEarWAh81o12pr6S350shV21J44TXesF1frbjGlqmg=",
                "sha256/JINSe8kQZeEgDWHSAoDNaHu3/DzZasEOJAFJLiSmBsg="
            ),
            "dev-api.service.example" to listOf(
                "sha256/anEarWAh81o12pr6S350shV21J44TXesF1frbjGlqmg=",
                "sha256/JINSe8kQZeEgDWHSAoDNaHu3/DzZasEOJAFJLiSmBsg="
            ),
            "preprod-api.platform.example" to listOf(
                "sha256//Q77mNG6/0DvIo1MQr8MVlZDX+uH6+cd9f1309VaqJI=",
                "sha256/Uclcmj6HOOeu2zsEvPrOVXAgH4g0/nIIiUfGZx67I1c="
            ),
            "test-consumer-api.service.example" to listOf(
                "sha256/anEarWAh81o12pr6S350shV21J44TXesF1frbjGlqmg=",
                "sha256/JINSe8kQZeEgDWHSAoDNaHu3/DzZasEOJAFJLiSmBsg="
            ),
            "test-consumer-api2.service.example" to listOf(
                "sha256/anEarWAh81o12pr6S350shV21J44TXesF1frbjGlqmg=",
                "sha256/JINSe8kQZeEgDWHSAoDNaHu3/DzZasEOJAFJLiSmBsg="
            ),
            "test-merchant-api.service.example" to listOf(
                "sha256/anEarWAh81o12pr6S350shV21J44TXesF1frbjGlqmg=",
                "sha256/JINSe8kQZeEgDWHSAoDNaHu3/DzZasEOJAFJLiSmBsg="
            ),
            "test-merchant-api2.service.example" to listOf(
                "sha256/anEarWAh81o12pr6S350shV21J44TXesF1frbjGlqmg=",
                "sha256/JINSe8kQZeEgDWHSAoDNaHu3/DzZasEOJAFJLiSmBsg="
            ),
            "test-kiosk-api.service.example" to listOf(
                "sha256/anEarWAh81o12pr6S350shV21J44TXesF1frbjGlqmg=",
                "sha256/JINSe8kQZeEgDWHSAoDNaHu3/DzZasEOJAFJLiSmBsg="
            ),
            "test-marketing-api.service.example" to listOf(
                "sha256/anEarWAh81o12pr6S350shV21J44TXesF1frbjGlqmg=",
                "sha256/JINSe8kQZeEgDWHSAoDNaHu3/DzZasEOJAFJLiSmBsg="
            ),
            "cdn.service.example" to listOf(
                "sha256/anEarWAh81o12pr6S350shV21J44TXesF1frbjGlqmg=",
                "sha256/JIHysA3HZngOKPyjPUMGGmBoABzessCW5CdHu3Ox0HA="
            )
        )
    }

    /**
     * A cached pool starts a new thread whenever no idle one is free, so concurrent requests run
     * in parallel with no fixed limit.
     */
    private val executor: ExecutorService = Executors.newCachedThreadPool()

    // Replies to the platform channel are posted back to the main thread.
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Built once when the plugin is constructed, so the pin table is read only at that moment.
     * Hosts absent from SSL_PINS are connected to with ordinary certificate checks and no pinning.
     */
    private val okHttpClient: OkHttpClient = run {
        val certificatePinnerBuilder = CertificatePinner.Builder()

        // Add each domain to the certificate pinner
        for ((hostname, pins) in SSL_PINS) {
            for (pin in pins) {
                // Adding several pins under the same hostname accumulates them, and OkHttp accepts
                // the connection if any one of them matches, so each host here has two acceptable
                // pins.
                certificatePinnerBuilder.add(hostname, pin)
            }
        }

        val certificatePinner = certificatePinnerBuilder.build()

        // Each timeout applies separately: 30 s to connect, and 30 s of inactivity for each read
        // or write.
        OkHttpClient.Builder()
            .certificatePinner(certificatePinner)
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()
    }

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        // Any method name other than "request" gets notImplemented.
        when (call.method) {
            "request" -> handleHttpRequest(call, result)
            else -> result.notImplemented()
        }
    }

    private fun handleHttpRequest(call: MethodCall, result: MethodChannel.Result) {
        val url = call.argument<String>("url")
        val method = call.argument<String>("method")
        val headers = call.argument<Map<String, String>>("headers")
        val body = call.argument<ByteArray>("body")

        // Only url and method are required; headers and body may be absent and are then skipped.
        if (url == null || method == null) {
            result.error("INVALID_ARGUMENTS", "URL and method are required", null)
            return
        }

        // Execute HTTP request on background thread
        executor.execute { executeHttpRequest(url, method, headers, body, result) }
    }

    /**
     * Runs on a pool thread. Because it never touches result directly, every reply is posted to
     * mainHandler instead.
     */
    private fun executeHttpRequest(url: String, method: String, headers: Map<String, String>?, body: ByteArray?, result: MethodChannel.Result) {
        try {
            // A malformed URL makes url() throw IllegalArgumentException, which the outer catch
            // reports as UNKNOWN_ERROR.
            val requestBuilder =
                Request.Builder()
                    .url(url)

            // Add headers
            headers?.forEach { (key, value) -> requestBuilder.addHeader(key, value) }

            // Add body unless the method is GET or HEAD
            val method = method.uppercase()
            // For example, a POST with a body and a "Content-Type" of "application/json" sends
            // that media type, while one without the header sends application/octet-stream. The
            // lookup is an exact-key map get, so a "content-type" key is not found. A body passed
            // with GET or HEAD is dropped.
            if (body != null && method != "GET" && method != "HEAD") {
                val mediaType = headers?.get("Content-Type")?.toMediaType()
                    ?: "application/octet-stream".toMediaType()
                requestBuilder.method(method, body.toRequestBody(mediaType))
            } else {
                // OkHttp rejects a null body for methods that need one, so a POST with no body
                // throws here and is reported as UNKNOWN_ERROR.
                requestBuilder.method(method, null)
            }

            val request = requestBuilder.build()

            // Only IOException is caught here. OkHttp reports pin mismatches as an IOException
            // subtype whose message the check below inspects.
            try {
                val response =
                    okHttpClient.newCall(request).execute()

                // Build response map
                val responseHeaders = mutableMapOf<String, List<String>>()
                // Repeated header names such as Set-Cookie collect into one list in arrival order,
                // and names keep the case the server sent.
                response.headers.forEach { (name, value) ->
                    val currentValues = responseHeaders[name] ?: emptyList()
                    responseHeaders[name] = currentValues + value
                }

                // Reads the whole body into memory.
                val responseBody = response.body?.bytes()

                // Non-2xx statuses still return error=false, and the caller must inspect
                // statusCode.
                val responseMap =
                    mapOf(
                        "error" to false,
                        "statusCode" to response.code,
                        "headers" to responseHeaders,
                        "body" to responseBody
                    )

                mainHandler.post { result.success(responseMap) }
            } catch (e: IOException) {
                // Certificate pinning failure or network error
                val errorResponse =
                    mapOf(
                        "error" to true,
                        "code" to (if (e.message?.contains("Certificate pinning failure") == true ||
                            e.message?.contains("Pin verification failed") == true) {
                                "SSL_PINNING_FAILED"
                            } else {
                                "NETWORK_ERROR"
                            }),
                        "message" to (if (e.message?.contains("Certificate pinning failure") == true ||
                            e.message?.contains("Pin verification failed") == true) {
                                "SSL Certificate pinning failed: ${e.message}"
                            } else {
                                "Network error: ${e.message}"
                            })
                    )
                // Failures are sent through success as well, so Dart receives a map rather than a
                // platform exception.
                mainHandler.post { result.success(errorResponse) }
            }
        } catch (e: Exception) {
            // Catches errors from building the request, such as a bad URL, an invalid header name
            // or value, or an unparseable Content-Type.
            mainHandler.post {
                result.success(
                    mapOf(
                        "error" to true,
                        "code" to "UNKNOWN_ERROR",
                        "message" to "Unexpected error: ${e.message}"
                    )
                )
            }
        }
    }


}
