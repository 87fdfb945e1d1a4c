/*
 * Holds helpers for the plugin channel. They run suspend work on the IO dispatcher and hand back a
 * Result instead of throwing. They turn a throwable into a plain message plus a JSON error
 * payload. They also convert channel maps into kotlinx JSON trees.
 */
package com.peldalio.peldalio_payment

import com.peldalio.shared.errorhandling.ErrorType
import com.peldalio.shared.errorhandling.MHThrowable
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * The returned Deferred is completed with a Result rather than exceptionally, so awaiting it does
 * not rethrow the block's failure. The scope defaults to GlobalScope, so the work is not tied to a
 * caller's lifecycle unless a scope is passed.
 */
internal fun <T> executeCatching(
    scope: CoroutineScope = GlobalScope,
    block: suspend () -> T
): Deferred<Result<T>> {
    val deferred = CompletableDeferred<Result<T>>()
    // Any Throwable thrown by the block, including a cancellation of this coroutine, is captured
    // as Result.failure.
    scope.launch(Dispatchers.IO) {
        try {
            val result = block()
            deferred.complete(Result.success(result))
        } catch (e: Throwable) {
            deferred.complete(Result.failure(e))
        }
    }
    return deferred
}

/**
 * Returns the throwable's message, or an empty string when it is null, together with a JSON
 * string. The JSON always has "message" and "type" keys, and also an "errors" array when the
 * throwable is an MHThrowable.
 */
internal fun extractErrorMessage(throwable: Throwable, errorType: ErrorType? = null): Pair<String, String> {
    return Pair(
        throwable.message ?: "",
        Json.encodeToString(
            buildJsonObject {
                if (throwable is MHThrowable) {
                    put("message", throwable.message)
                    // Each error entry becomes an object with "key" and "message" fields, in the
                    // order of the list.
                    put("errors",
                        throwable.errors.map {
                            buildJsonObject {
                                put("key", JsonPrimitive(it.key))
                                put("message", JsonPrimitive(it.message))
                            }
                        }.toJsonArray()
                    )
                    // Encoded enum comes back quoted; keep only the bare name
                    put("type", JsonPrimitive(Json.encodeToString(throwable.type).removeSurrounding("\"")))
                } else {
                    // For other throwables the type comes from the errorType argument, or
                    // ErrorType.UNKNOWN when none is given.
                    put("message", JsonPrimitive(throwable.message))
                    put("type", JsonPrimitive(Json.encodeToString(errorType ?: ErrorType.UNKNOWN).removeSurrounding("\"")))
                }
            }
        )
    )
}

/** A channel map (Flutter's codec values: maps, lists, strings, numbers, booleans, null) as JSON. */
internal fun Map<String, Any?>.toJsonObject(): JsonObject = JsonObject(mapValues { it.value.toJsonElement() })

/**
 * Wraps the list directly without copying or converting its elements.
 */
internal fun List<JsonElement>.toJsonArray(): JsonArray = JsonArray(this)

/**
 * Recurses through nested maps and lists. Map keys are stringified with toString, so a null key
 * becomes "null". Any value of an unlisted type becomes a string primitive of its toString.
 */
private fun Any?.toJsonElement(): JsonElement = when (this) {
    null -> JsonNull
    is String -> JsonPrimitive(this)
    is Number -> JsonPrimitive(this)
    is Boolean -> JsonPrimitive(this)
    is Map<*, *> -> JsonObject(entries.associate { it.key.toString() to it.value.toJsonElement() })
    is List<*> -> JsonArray(map { it.toJsonElement() })
    else -> JsonPrimitive(toString())
}
