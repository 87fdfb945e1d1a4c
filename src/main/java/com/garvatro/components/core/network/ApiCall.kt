package com.garvatro.components.core.network

import com.garvatro.components.core.network.adapter.DeclineReasonAdapter
import com.garvatro.components.core.network.adapter.ErrorResponseAdapter
import com.garvatro.components.core.network.adapter.PaymentMethodNameAdapter
import com.garvatro.components.core.network.model.response.ErrorResponse
import com.garvatro.components.interfaces.error.CheckoutError
import com.garvatro.components.interfaces.error.CheckoutErrorCode
import com.garvatro.components.interfaces.error.CheckoutErrorDetails
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/** An error reply of the API: its HTTP status and body. */
internal class ApiException(val httpStatus: Int, val errorBody: String?) : IOException("HTTP $httpStatus")

/** The Moshi that reads and writes the API's JSON. */
internal fun buildMoshi(): Moshi =
    Moshi.Builder()
        .add(ErrorResponseAdapter())
        .add(DeclineReasonAdapter())
        .add(PaymentMethodNameAdapter())
        .addLast(KotlinJsonAdapterFactory())
        .build()

internal fun String.toJsonBody(): RequestBody = toRequestBody("application/json".toMediaType())

/** Sends [request] off the main thread; the body of a 2xx reply, else an [ApiException]. */
internal suspend fun OkHttpClient.send(request: Request): String =
    withContext(Dispatchers.IO) {
        newCall(request).execute().use { response ->
            val body = response.body.string()
            if (!response.isSuccessful) throw ApiException(response.code, body)
            body
        }
    }

/**
 * Runs an API call; an error reply (read with [errorAdapter]), no reply or an unreadable reply
 * comes out as a [CheckoutError.Request] whose message starts with "[operation] failed".
 */
internal suspend fun <T> checkoutRequest(
    errorAdapter: JsonAdapter<ErrorResponse>,
    code: CheckoutErrorCode,
    operation: String,
    call: suspend () -> T,
): T =
    try {
        call()
    } catch (e: ApiException) {
        val error = e.errorBody?.let { runCatching { errorAdapter.fromJson(it) }.getOrNull() }
        val reason = listOfNotNull(error?.errorType, error?.errorCodes?.joinToString(prefix = "[", postfix = "]"))
        throw CheckoutError.Request(
            message = "$operation failed (${e.httpStatus})" + reason.joinToString(" ", prefix = ": ").takeIf { reason.isNotEmpty() }.orEmpty(),
            code = code,
            type = CheckoutErrorDetails.Request(e.httpStatus, error?.requestId, error?.errorType, error?.errorCodes),
        )
    } catch (e: IOException) {
        throw CheckoutError.Request("$operation failed: ${e.message}", code, CheckoutErrorDetails.Request(null))
    } catch (e: JsonDataException) {
        throw CheckoutError.Request("$operation failed: ${e.message}", code, CheckoutErrorDetails.Request(null))
    }
