/*
 * Plays the Dart end of MainActivity's Flutter engine. invoke sends a method call through the
 * engine's DartExecutor and runs the main looper until a MethodChannel.Result callback records the
 * reply. androidCalls lists what Android sent back, and fromJson and toJson convert between test
 * text and codec values.
 */
package com.example.clean_architecture_poc

import android.os.Looper
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.common.MethodChannel
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The Dart side of a MainActivity started under Robolectric: invokes channel methods and waits for replies. */
class DartSide {
    /**
     * setup() takes the activity through create, start and resume before any call is made.
     */
    val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    val activity: MainActivity get() = controller.get()
    private val executor: DartExecutor get() = activity.flutterEngine.dartExecutor

    data class Reply(val kind: String, val value: Any? = null, val code: String? = null, val message: String? = null) {
        override fun toString() = when (kind) {
            "success" -> "success ${toJson(value)}"
            "error" -> "error $code ${toJson(message)} ${toJson(value)}"
            else -> kind
        }
    }

    fun invoke(channel: String, method: String, arguments: Any? = null, timeoutMillis: Long = 30_000): Reply {
        var reply: Reply? = null
        executor.invokeMethod(channel, method, arguments, object : MethodChannel.Result {
            override fun success(result: Any?) { reply = Reply("success", result) }
            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
                reply = Reply("error", errorDetails, errorCode, errorMessage)
            }
            override fun notImplemented() { reply = Reply("notImplemented") }
        })
        // The reply is set by the Result callback; if none comes before the timeout, reply stays
        // null and the next line fails.
        waitUntil(timeoutMillis) { reply != null }
        return reply ?: throw AssertionError("no reply to $channel $method within $timeoutMillis ms")
    }

    /** The methods that Android has invoked on the Dart side, as "channel method arguments". */
    fun androidCalls(): List<String> =
        executor.androidCalls.map { "${it.channel} ${it.call.method} ${toJson(it.call.arguments)}" }

    /** Runs the main looper until [done] holds, letting background threads reply meanwhile. */
    fun waitUntil(timeoutMillis: Long = 30_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            // Checks after each idle and returns without error on timeout, leaving callers to
            // assert; the 5 ms sleep gives background threads time to post their work.
            if (done() || System.currentTimeMillis() > end) return
            Thread.sleep(5)
        }
    }

    companion object {
        /** A JSON text as Flutter's standard codec would deliver it; {"$bytes": "text"} stands for its UTF-8 bytes. */
        fun fromJson(text: String): Any? = plain(JSONTokener(text).nextValue())

        /**
         * JSONObject.NULL and null become null. An object whose only key is $bytes becomes its
         * text's UTF-8 bytes, so {"$bytes": "hi"} gives two bytes.
         */
        private fun plain(value: Any?): Any? = when (value) {
            JSONObject.NULL, null -> null
            is JSONObject ->
                if (value.length() == 1 && value.has("\$bytes")) value.getString("\$bytes").toByteArray()
                else value.keys().asSequence().associateWith { plain(value.get(it)) }
            is JSONArray -> (0 until value.length()).map { plain(value.get(it)) }
            else -> value
        }

        /**
         * Reverses fromJson: strings and map keys are quoted, bytes go back into a $bytes object,
         * and numbers and booleans use toString, so mapOf("a" to listOf(1, null)) gives
         * {"a":[1,null]}.
         */
        fun toJson(value: Any?): String = when (value) {
            null -> "null"
            is String -> JSONObject.quote(value)
            is ByteArray -> "{\"\$bytes\":${JSONObject.quote(String(value))}}"
            is Map<*, *> -> value.entries.joinToString(",", "{", "}") { "${JSONObject.quote(it.key.toString())}:${toJson(it.value)}" }
            is List<*> -> value.joinToString(",", "[", "]") { toJson(it) }
            else -> value.toString()
        }
    }
}
