/*
 * Stand-in for the payment SDK's server (the hosts of com.peldalio.shared.util.Environment), which
 * can't be had here: a small working server on this machine, written from the requests that
 * com.peldalio.shared's services send and the replies its models decode. State is kept in memory
 * (PaymentStore.kt); the hosted pages the SDK's WebViews open are in HostedPages.kt.
 *
 * One address serves the three URL trees of Environment:
 *   {address}api/v1.4/...   base: intents, methods, discounts, fees, installments, subscriptions,
 *                           BIN lookup, vault access key, card-token intents
 *   {address}api/v1/tokens/ vault: card tokens (header Mh-Authorization: access token)
 *   {address}embed/...      hosted pages: payment/{id}, subscription-plan/{id}, payout/{id},
 *                           bankaccount/{id}, card/{id}
 * Every api call needs `x-sdk-version: <platform>@<major>.<minor>.<patch>` with major >= 4 (and, when
 * sent, `x-sdk-cp-version: <x.y.z>`); the calls where the SDK sends it need a known `X-PUBLIC-KEY`.
 * Errors answer {"status": {"code", "message", "errors": [{field: text}]}} with a 4xx code (403 for a
 * wrong key or token: the JVM's HttpURLConnection, under Robolectric, can't read a 401 to a POST).
 *
 * Start: `mvn -B -q compile exec:exec@payment-server [-Dpayment.server.port=N]` prints the address,
 * e.g. http://127.0.0.1:PORT/ (the value for the Java property `peldalio.server`), or in-process
 * PaymentServer.start(). Each start begins from the same seed data:
 * - merchant "Local Test Shop": public key pk_test_local, EGP USD SAR;
 * - customer cus_seed_1: wallet balance 250.00 EGP, saved cards ct_seed_visa (4242424242424242) and
 *   ct_seed_mc (5555555555554444) valid three more years, active bank account bat_seed_1;
 * - payment intents pi_seed_1 (100.00 EGP, two items, cus_seed_1; CARD WALLET CASH GOOGLE_PAY),
 *   pi_seed_2 (1500.00 EGP, cus_seed_1; CARD INSTALLMENTS GOOGLE_PAY), pi_seed_usd (25.00 USD, no
 *   customer; CARD GOOGLE_PAY), pi_seed_expired (expired); payout po_seed_1 (50.00 EGP, at most
 *   500.00; WALLET BANK_TRANSFER); card-token intent ci_seed_1 and bank-account intents bai_seed_1
 *   and bai_seed_2 (needs approval) for cus_seed_1;
 * - plan groups spg_seed_1 "Gold" EGP (sp_gold_monthly 99.00 with 7 trial days, sp_gold_yearly
 *   999.00 + 50.00 fee) and spg_seed_usd "Pro" USD (sp_pro_monthly 9.99); flow flow_cards (CARD,
 *   GOOGLE_PAY); installment issuers NBE (BINs 424242, 411111) and CIB (555555, 510510), EGP only.
 * Card rules: PaymentStore.kt's top. A selected subscription plan's intent gets id pi_0001, pi_0002, ...
 */
package com.peldalio.server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.math.BigDecimal
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull

/** A request as the handlers read it: the path below its tree, split at "/", and the decoded body. */
internal class Req(
    val method: String,
    val path: List<String>,
    val query: Map<String, String>,
    private val headers: Map<String, String>,
    val body: JsonObject,
    val form: Map<String, String>,
) {
    fun header(name: String): String? = headers[name.lowercase()]

    /** The path's "*" parts when method and pattern match, else null. */
    fun at(method: String, pattern: String): List<String>? {
        val parts = pattern.split('/')
        if (this.method != method || parts.size != path.size) return null
        val found = mutableListOf<String>()
        for (i in parts.indices) {
            if (parts[i] == "*") found += path[i] else if (parts[i] != path[i]) return null
        }
        return found
    }
}

internal class Reply(val code: Int, val body: String, val type: String = JSON_TYPE, val location: String? = null)

/** An error the SDK decodes in handleNetworkException: a message and field errors. */
internal class ApiError(val code: Int, override val message: String, val errors: List<Pair<String, String>>) :
    Exception(message)

internal fun fail(message: String, field: String? = null, text: String? = null, code: Int = 400): Nothing =
    throw ApiError(code, message, if (field == null) emptyList() else listOf(field to (text ?: message)))

private const val JSON_TYPE = "application/json; charset=utf-8"

class PaymentServer private constructor(private val http: HttpServer) {
    /** The server's address, ending with "/": the value of the property `peldalio.server`. */
    val address: String = "http://127.0.0.1:${http.address.port}/"
    private val store = PaymentStore(address)
    private val pages = HostedPages(store)

    fun stop() = http.stop(0)

    private fun handle(exchange: HttpExchange) {
        val reply = try {
            synchronized(store) { route(exchange) }
        } catch (e: ApiError) {
            error(e)
        } catch (e: Exception) {
            error(ApiError(500, "Server error: ${e.message}", emptyList()))
        }
        exchange.responseHeaders.add("Content-Type", reply.type)
        reply.location?.let { exchange.responseHeaders.add("Location", it) }
        val bytes = reply.body.toByteArray()
        exchange.sendResponseHeaders(reply.code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun route(exchange: HttpExchange): Reply {
        val uri = exchange.requestURI
        val text = exchange.requestBody.readBytes().decodeToString()
        val contentType = exchange.requestHeaders.getFirst("Content-Type").orEmpty()
        val form = if (contentType.startsWith("application/x-www-form-urlencoded")) decodeQuery(text) else emptyMap()
        val body = if (form.isEmpty() && text.isNotBlank()) {
            runCatching { Json.parseToJsonElement(text) }.getOrNull() as? JsonObject
                ?: fail("Malformed JSON body", "body", "A JSON object is expected")
        } else JsonObject(emptyMap())
        val headers = exchange.requestHeaders.entries.associate { it.key.lowercase() to it.value.first() }
        val segments = uri.rawPath.split('/').filter { it.isNotEmpty() }.map { URLDecoder.decode(it, "UTF-8") }
        val tree = segments.take(2).joinToString("/")
        fun req(depth: Int) = Req(exchange.requestMethod, segments.drop(depth), decodeQuery(uri.rawQuery), headers, body, form)
        return when {
            tree == "api/v1.4" -> { checkSdkVersion(headers); store.api(req(2)) }
            tree == "api/v1" -> { checkSdkVersion(headers); store.vault(req(2)) }
            segments.firstOrNull() == "embed" -> pages.handle(req(1))
            else -> fail("Not found: ${uri.path}", code = 404)
        }
    }

    private fun checkSdkVersion(headers: Map<String, String>) {
        val version = headers["x-sdk-version"]
        val match = version?.let { Regex("^(android|ios|flutter|web)@(\\d+)\\.(\\d+)\\.(\\d+)$").find(it) }
            ?: fail("Unsupported SDK version", "x-sdk-version", "Send the SDK version as <platform>@<x.y.z>")
        if (match.groupValues[2].toInt() < MIN_SDK_MAJOR) {
            fail("Unsupported SDK version", "x-sdk-version", "SDK $version is no longer supported; update to $MIN_SDK_MAJOR.0.0 or later")
        }
        headers["x-sdk-cp-version"]?.takeIf { !Regex("^\\d+\\.\\d+\\.\\d+").containsMatchIn(it) }?.let {
            fail("Unsupported cross-platform version", "x-sdk-cp-version", "Send the app's SDK version as <x.y.z>, not \"$it\"")
        }
    }

    private fun error(e: ApiError) = Reply(
        e.code,
        obj("status" to obj("code" to e.code, "message" to e.message, "errors" to e.errors.map { obj(it.first to it.second) })).toString(),
    )

    companion object {
        private const val MIN_SDK_MAJOR = 4

        /** Starts a server on 127.0.0.1 (port 0: a free one) with the seed data, and prints its address. */
        @JvmStatic
        @JvmOverloads
        fun start(port: Int = 0): PaymentServer {
            val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
            val server = PaymentServer(http)
            http.createContext("/") { server.handle(it) }
            http.start()
            println(server.address)
            return server
        }

        @JvmStatic
        fun main(args: Array<String>) {
            start(args.firstOrNull()?.toIntOrNull() ?: 0)
        }
    }
}

internal fun decodeQuery(raw: String?): Map<String, String> =
    raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
        val (k, v) = (it.split('=', limit = 2) + "").take(2)
        URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
    }

/** Builds JSON from plain values: maps, lists, strings, numbers, booleans, null and JsonElements. */
internal fun json(value: Any?): JsonElement = when (value) {
    null -> JsonNull
    is JsonElement -> value
    is String -> JsonPrimitive(value)
    is Number -> JsonPrimitive(value)
    is Boolean -> JsonPrimitive(value)
    is Map<*, *> -> JsonObject(value.entries.associate { it.key.toString() to json(it.value) })
    is Iterable<*> -> JsonArray(value.map { json(it) })
    else -> JsonPrimitive(value.toString())
}

internal fun obj(vararg pairs: Pair<String, Any?>) = JsonObject(pairs.associate { it.first to json(it.second) })

internal fun JsonObject.str(key: String): String? =
    (this[key] as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content

/** The first of several keys that holds a value: request keys that the client names in more than one way. */
internal fun JsonObject.str(vararg keys: String): String? = keys.firstNotNullOfOrNull { str(it) }

internal fun JsonObject.bool(key: String): Boolean? = (this[key] as? JsonPrimitive)?.booleanOrNull

internal fun JsonObject.objAt(key: String): JsonObject? = this[key] as? JsonObject

internal fun JsonObject.listAt(key: String): List<JsonElement>? = this[key] as? JsonArray

internal fun JsonObject.money(key: String): BigDecimal? = str(key)?.let { parseMoney(it) ?: fail("Invalid amount", key, "Enter a number") }
