// Stand-in for the card-payment API that the com.garvatro components call (API_URL_PRODUCTION /
// API_URL_SANDBOX in com.garvatro.components.interfaces.BuildConfig), run on this machine. It holds
// payment sessions (amount, currency, accepted card schemes), tokenises cards for its public key
// (refusing a bad number, expiry date or CVV) and pays a session with a token. The outcome follows
// the card number's last four digits: 0002 is declined ("card_declined"), 3220 asks for a 3DS
// redirect, any other is approved. Point the components at it with the system property
// garvatro.api.url (Environment.API_URL_PROPERTY).
package com.garvatro.server

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.time.YearMonth
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class CardPaymentServer(val publicKey: String = DEMO_PUBLIC_KEY, port: Int = 0) {

    class Session(
        val id: String,
        val token: String,
        val secret: String,
        val amount: Long,
        val currency: String,
        val cardSchemes: List<String>,
    ) {
        @Volatile var paidBy: String? = null
    }

    class Payment(
        val id: String,
        val sessionId: String,
        val status: String,
        val last4: String,
        val declineReason: String?,
        val redirectUrl: String?,
    )

    private class Card(val number: String, val scheme: String?)

    private class Refusal(val status: Int, val errorType: String, val codes: List<String>) : Exception()

    private val sessions = ConcurrentHashMap<String, Session>()
    private val tokens = ConcurrentHashMap<String, Card>()

    /** Every payment made, by id. */
    val payments = ConcurrentHashMap<String, Payment>()

    private val json = Moshi.Builder().build()
        .adapter<Map<String, Any?>>(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java))
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
        createContext("/") { exchange -> handle(exchange) }
    }

    /** Base URL, ending in "/". */
    val url: String get() = "http://127.0.0.1:${server.address.port}/"

    fun start(): CardPaymentServer = apply { server.start() }

    fun stop() = server.stop(0)

    fun createSession(
        amount: Long,
        currency: String,
        cardSchemes: List<String>,
        id: String = "ps_" + randomId(),
        token: String = "pst_" + randomId(),
        secret: String = "pss_" + randomId(),
    ): Session = Session(id, token, secret, amount, currency, cardSchemes).also { sessions[id] = it }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trim('/').split('/')
        val route = "${exchange.requestMethod} ${path.mapIndexed { i, part -> if (i == 1) "{id}" else part }.joinToString("/")}"
        try {
            val reply = when (route) {
                "POST payment-sessions" -> createSession(body(exchange))
                "GET payment-sessions/{id}" -> getSession(exchange, session(path[1]))
                "POST payment-sessions/{id}/submit" -> submit(exchange, session(path[1]), body(exchange))
                "POST tokens" -> tokenise(exchange, body(exchange))
                else -> throw Refusal(404, "not_found", listOf("route_not_found"))
            }
            send(exchange, reply.first, reply.second)
        } catch (e: Exception) {
            val refusal = e as? Refusal ?: Refusal(500, "server_error", listOf(e.toString()))
            send(exchange, refusal.status, mapOf(
                "request_id" to "req_" + randomId(),
                "error_type" to refusal.errorType,
                "error_codes" to refusal.codes,
            ))
        }
    }

    private fun createSession(body: Map<String, Any?>): Pair<Int, Any> {
        val amount = (body["amount"] as? Number)?.toLong()
        val currency = body["currency"] as? String
        val schemes = (body["card_schemes"] as? List<*>)?.filterIsInstance<String>() ?: SCHEMES.keys.toList()
        if (amount == null || amount <= 0 || currency == null || !currency.matches(Regex("[A-Z]{3}"))) {
            throw Refusal(422, "request_invalid", listOf("amount_or_currency_invalid"))
        }
        val session = createSession(amount, currency, schemes)
        return 201 to mapOf("id" to session.id, "payment_session_token" to session.token, "payment_session_secret" to session.secret)
    }

    private fun getSession(exchange: HttpExchange, session: Session): Pair<Int, Any> {
        authorise(exchange, publicKey)
        if (exchange.requestHeaders.getFirst("Payment-Session-Token") != session.token) {
            throw Refusal(401, "unauthorised", listOf("payment_session_token_invalid"))
        }
        return 200 to mapOf(
            "id" to session.id,
            "amount" to session.amount,
            "currency" to session.currency,
            "payment_methods" to listOf(mapOf("type" to "card", "card_schemes" to session.cardSchemes)),
        )
    }

    private fun tokenise(exchange: HttpExchange, body: Map<String, Any?>): Pair<Int, Any> {
        authorise(exchange, publicKey)
        val number = body["number"] as? String ?: ""
        val month = (body["expiry_month"] as? Number)?.toInt() ?: 0
        val year = (body["expiry_year"] as? Number)?.toInt() ?: 0
        val cvv = body["cvv"] as? String
        val scheme = SCHEMES.entries.firstOrNull { it.value.containsMatchIn(number) }?.key
        val codes = listOfNotNull(
            "card_number_invalid".takeUnless { number.matches(Regex("\\d{12,19}")) && luhn(number) },
            "card_expiry_invalid".takeUnless { month in 1..12 && YearMonth.of(year, month) >= YearMonth.now() },
            "cvv_invalid".takeUnless { cvv == null || cvv.matches(if (scheme == "amex") Regex("\\d{4}") else Regex("\\d{3}")) },
        )
        if (codes.isNotEmpty()) throw Refusal(422, "request_invalid", codes)
        val token = "tok_" + randomId()
        tokens[token] = Card(number, scheme)
        return 201 to mapOf(
            "type" to "card",
            "token" to token,
            "bin" to number.take(6),
            "last4" to number.takeLast(4),
            "scheme" to scheme,
        )
    }

    private fun submit(exchange: HttpExchange, session: Session, body: Map<String, Any?>): Pair<Int, Any> {
        authorise(exchange, session.secret)
        if (session.paidBy != null) throw Refusal(422, "request_invalid", listOf("payment_session_completed"))
        val token = (body["source"] as? Map<*, *>)?.get("token") as? String
        val card = token?.let { tokens.remove(it) } ?: throw Refusal(422, "request_invalid", listOf("token_invalid"))
        if (card.scheme !in session.cardSchemes) throw Refusal(422, "request_invalid", listOf("card_scheme_not_accepted"))
        val id = "pay_" + randomId()
        val last4 = card.number.takeLast(4)
        val payment = when (last4) {
            DECLINED_LAST4 -> Payment(id, session.id, "Declined", last4, "card_declined", null)
            REDIRECT_LAST4 -> Payment(id, session.id, "Action Required", last4, null, "${url}3ds/$id")
            else -> Payment(id, session.id, "Approved", last4, null, null).also { session.paidBy = id }
        }
        payments[id] = payment
        return 201 to mapOf(
            "id" to payment.id,
            "status" to payment.status,
            "decline_reason" to payment.declineReason,
            "action" to payment.redirectUrl?.let { mapOf("type" to "redirect", "url" to it) },
        ).filterValues { it != null }
    }

    private fun session(id: String): Session =
        sessions[id] ?: throw Refusal(404, "not_found", listOf("payment_session_not_found"))

    private fun authorise(exchange: HttpExchange, key: String) {
        if (exchange.requestHeaders.getFirst("Authorization") != "Bearer $key") {
            throw Refusal(401, "unauthorised", listOf("key_invalid"))
        }
    }

    private fun body(exchange: HttpExchange): Map<String, Any?> {
        val text = exchange.requestBody.readBytes().decodeToString()
        return runCatching { json.fromJson(text) }.getOrNull()
            ?: throw Refusal(400, "request_invalid", listOf("body_invalid"))
    }

    private fun send(exchange: HttpExchange, status: Int, reply: Any) {
        @Suppress("UNCHECKED_CAST")
        val bytes = json.toJson(reply as Map<String, Any?>).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    companion object {
        const val DEMO_PUBLIC_KEY = "pk_test_demo"
        const val DECLINED_LAST4 = "0002"
        const val REDIRECT_LAST4 = "3220"

        private val SCHEMES = linkedMapOf(
            "visa" to Regex("^4"),
            "mastercard" to Regex("^(5[1-5]|2[2-7])"),
            "amex" to Regex("^3[47]"),
            "discover" to Regex("^(6011|64[4-9]|65)"),
        )

        private fun randomId() = UUID.randomUUID().toString().replace("-", "").take(16)

        private fun luhn(number: String): Boolean =
            number.reversed().mapIndexed { i, c -> c.digitToInt().let { d -> if (i % 2 == 1) (d * 2).let { if (it > 9) it - 9 else it } else d } }
                .sum() % 10 == 0

        /**
         * Starts the server with a demo session (id ps_demo, token pst_demo, secret pss_demo,
         * 10.00 EUR, Visa/Mastercard/Amex) for the public key pk_test_demo.
         */
        fun startWithDemoSession(port: Int = 0): CardPaymentServer =
            CardPaymentServer(port = port).start().apply {
                createSession(1000, "EUR", listOf("visa", "mastercard", "amex"), "ps_demo", "pst_demo", "pss_demo")
            }

        /** Runs the server until stopped: `CardPaymentServer [port]` (default 8099). */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = startWithDemoSession(args.firstOrNull()?.toInt() ?: 8099)
            println("Card-payment stand-in at ${server.url} (public key $DEMO_PUBLIC_KEY; demo session ps_demo, token pst_demo, secret pss_demo)")
        }
    }
}
