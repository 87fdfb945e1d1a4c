// Stand-in for the card-payment API that the com.garvatro components call (API_URL_PRODUCTION /
// API_URL_SANDBOX in com.garvatro.components.interfaces.BuildConfig), run on this machine. It holds
// payment sessions (amount, currency, accepted payment methods and card schemes), tokenises cards
// and CVVs for its public key (refusing a bad number, expiry date or CVV) and pays a session with a
// token. The outcome follows the card number's last four digits: 0002 is declined ("card_declined"),
// 3220 asks for a 3DS redirect, any other is approved. The 3DS page at the redirect URL
// (<url>3ds/<paymentId>) has two buttons: "Confirm" approves the payment, "Cancel" declines it
// ("authentication_failed"); each then moves to the return address the payment named
// (scheme://host/app/success or .../failure, with payment_id and decline_reason). Remember Me:
// customers by e-mail (remember-me/customers), whose approved cards paid with
// store_for_future_use are kept and can pay later with a CVV token, in a session that accepts
// remember_me. POST logs takes the components' events (kept in [logs]). Point the components at
// it with the system property garvatro.api.url (Environment.API_URL_PROPERTY).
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
        val paymentMethods: List<String>,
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
        val returnUrl: String? = null,
        val saveFor: Customer? = null,
        val card: Card? = null,
    )

    class Card(val number: String, val scheme: String?)

    class SavedCard(val id: String, val card: Card)

    class Customer(val email: String, val phone: String, val reference: String) {
        val cards = mutableListOf<SavedCard>()
    }

    private class Refusal(val status: Int, val errorType: String, val codes: List<String>) : Exception()

    private val sessions = ConcurrentHashMap<String, Session>()
    private val tokens = ConcurrentHashMap<String, Card>()
    private val cvvTokens = ConcurrentHashMap<String, String>()

    /** Every payment made, by id. */
    val payments = ConcurrentHashMap<String, Payment>()

    /** Remember Me customers, by e-mail. */
    val customers = ConcurrentHashMap<String, Customer>()

    /** The events the components logged (POST logs), oldest first. */
    val logs: MutableList<Map<String, Any?>> = java.util.Collections.synchronizedList(mutableListOf())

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
        paymentMethods: List<String> = listOf("card"),
    ): Session = Session(id, token, secret, amount, currency, cardSchemes, paymentMethods).also { sessions[id] = it }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trim('/').split('/')
        val idIndex = when (path.first()) { "payment-sessions", "3ds" -> 1; else -> -1 }
        val route = "${exchange.requestMethod} ${path.mapIndexed { i, part -> if (i == idIndex) "{id}" else part }.joinToString("/")}"
        try {
            val reply = when (route) {
                "GET payment-sessions/{id}" -> getSession(exchange, session(path[1]))
                "POST payment-sessions/{id}/submit" -> submit(exchange, session(path[1]), body(exchange))
                "POST tokens" -> tokenise(exchange, body(exchange))
                "GET 3ds/{id}" -> return threeDsPage(exchange, payment(path[1]))
                "POST 3ds/{id}/confirm" -> return authenticate(exchange, payment(path[1]), confirmed = true)
                "POST 3ds/{id}/cancel" -> return authenticate(exchange, payment(path[1]), confirmed = false)
                "GET remember-me/customers" -> getCustomer(exchange)
                "POST remember-me/customers" -> enrol(exchange, body(exchange))
                "GET remember-me/terms" -> return sendHtml(exchange, 200, "<html><body><h1>Remember Me terms</h1><p>Your card is kept for your e-mail address until you remove it.</p></body></html>")
                "POST logs" -> log(body(exchange))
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

    private fun getSession(exchange: HttpExchange, session: Session): Pair<Int, Any> {
        authorise(exchange, publicKey)
        if (exchange.requestHeaders.getFirst("Payment-Session-Token") != session.token) {
            throw Refusal(401, "unauthorised", listOf("payment_session_token_invalid"))
        }
        return 200 to mapOf(
            "id" to session.id,
            "amount" to session.amount,
            "currency" to session.currency,
            "payment_methods" to session.paymentMethods.map { mapOf("type" to it, "card_schemes" to session.cardSchemes) },
        )
    }

    private fun tokenise(exchange: HttpExchange, body: Map<String, Any?>): Pair<Int, Any> {
        authorise(exchange, publicKey)
        if (body["type"] == "cvv") {
            val cvv = body["cvv"] as? String ?: ""
            if (!cvv.matches(Regex("\\d{3,4}"))) throw Refusal(422, "request_invalid", listOf("cvv_invalid"))
            val token = "tok_" + randomId()
            cvvTokens[token] = cvv
            return 201 to mapOf("type" to "cvv", "token" to token)
        }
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
        val source = body["source"] as? Map<*, *> ?: emptyMap<String, Any?>()
        // A Remember Me source names its customer's account (secondary_token) and either a new card
        // token to keep (store_for_future_use) or a saved card with a CVV token.
        val customer = (source["secondary_token"] as? String)?.let { reference ->
            customers.values.firstOrNull { it.reference == reference } ?: throw Refusal(422, "request_invalid", listOf("customer_not_found"))
        }
        val cardToken = (source["token"] ?: source["card_token"]) as? String
        val savedCard = customer?.cards?.firstOrNull { it.id == cardToken }
        val card = if (savedCard != null) {
            if ("remember_me" !in session.paymentMethods) throw Refusal(422, "request_invalid", listOf("payment_method_not_accepted"))
            val cvv = (source["cvv_token"] as? String)?.let { cvvTokens.remove(it) }
            val cvvLength = if (savedCard.card.scheme == "amex") 4 else 3
            if (cvv?.length != cvvLength) throw Refusal(422, "request_invalid", listOf("cvv_invalid"))
            savedCard.card
        } else {
            cardToken?.let { tokens.remove(it) } ?: throw Refusal(422, "request_invalid", listOf("token_invalid"))
        }
        if (card.scheme !in session.cardSchemes) throw Refusal(422, "request_invalid", listOf("card_scheme_not_accepted"))
        val saveFor = customer?.takeIf { savedCard == null && source["store_for_future_use"] == true }
        val redirect = ((body["session_metadata"] as? Map<*, *>)?.get("redirect") as? Map<*, *>)
        val returnUrl = redirect?.let { "${it["scheme"]}://${it["host"]}/${it["app_identifier"]}" }
        val id = "pay_" + randomId()
        val last4 = card.number.takeLast(4)
        val payment = when (last4) {
            DECLINED_LAST4 -> Payment(id, session.id, "Declined", last4, "card_declined", null)
            REDIRECT_LAST4 -> Payment(id, session.id, "Action Required", last4, null, "${url}3ds/$id", returnUrl, saveFor, card)
            else -> approve(Payment(id, session.id, "Approved", last4, null, null, returnUrl, saveFor, card))
        }
        payments[id] = payment
        return 201 to mapOf(
            "id" to payment.id,
            "status" to payment.status,
            "decline_reason" to payment.declineReason,
            "action" to payment.redirectUrl?.let { mapOf("type" to "redirect", "url" to it) },
        ).filterValues { it != null }
    }

    /** Marks [payment]'s session paid and keeps its card for the customer who asked for it. */
    private fun approve(payment: Payment): Payment {
        sessions.getValue(payment.sessionId).paidBy = payment.id
        payment.saveFor?.cards?.add(SavedCard("src_" + randomId(), payment.card!!))
        return payment
    }

    private fun threeDsPage(exchange: HttpExchange, payment: Payment) {
        if (payment.status != "Action Required") throw Refusal(409, "request_invalid", listOf("payment_not_pending"))
        sendHtml(exchange, 200, """
            <html><body><h1>Confirm your payment</h1><p>Card ending ${payment.last4}</p>
            <form method="post" action="/3ds/${payment.id}/confirm"><button id="confirm">Confirm</button></form>
            <form method="post" action="/3ds/${payment.id}/cancel"><button id="cancel">Cancel</button></form>
            </body></html>
        """.trimIndent())
    }

    /** The 3DS page's answer: approves or declines the pending payment, then moves to its return address. */
    private fun authenticate(exchange: HttpExchange, payment: Payment, confirmed: Boolean) {
        if (payment.status != "Action Required") throw Refusal(409, "request_invalid", listOf("payment_not_pending"))
        val done = if (confirmed) {
            approve(Payment(payment.id, payment.sessionId, "Approved", payment.last4, null, null, payment.returnUrl, payment.saveFor, payment.card))
        } else {
            Payment(payment.id, payment.sessionId, "Declined", payment.last4, "authentication_failed", null, payment.returnUrl)
        }
        payments[payment.id] = done
        val returnUrl = payment.returnUrl
            ?: return sendHtml(exchange, 200, "<html><body>${done.status}</body></html>")
        val location = if (confirmed) "$returnUrl/success?payment_id=${done.id}"
        else "$returnUrl/failure?payment_id=${done.id}&decline_reason=${done.declineReason}"
        exchange.responseHeaders.add("Location", location)
        exchange.sendResponseHeaders(302, -1)
        exchange.close()
    }

    private fun getCustomer(exchange: HttpExchange): Pair<Int, Any> {
        authorise(exchange, publicKey)
        val email = query(exchange)["email"]
        val customer = customers[email] ?: throw Refusal(404, "not_found", listOf("customer_not_found"))
        return 200 to account(customer)
    }

    private fun enrol(exchange: HttpExchange, body: Map<String, Any?>): Pair<Int, Any> {
        authorise(exchange, publicKey)
        val email = body["email"] as? String ?: ""
        val phone = body["phone"] as? String ?: ""
        customers[email]?.let { return 200 to account(it) }
        val codes = listOfNotNull(
            "email_invalid".takeUnless { email.matches(Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) },
            "phone_invalid".takeUnless { phone.matches(Regex("\\+\\d{7,15}")) },
        )
        if (codes.isNotEmpty()) throw Refusal(422, "request_invalid", codes)
        val customer = Customer(email, phone, "cus_" + randomId()).also { customers[email] = it }
        return 201 to account(customer)
    }

    private fun account(customer: Customer): Map<String, Any?> = mapOf(
        "reference" to customer.reference,
        "cards" to customer.cards.map {
            mapOf("id" to it.id, "bin" to it.card.number.take(6), "last4" to it.card.number.takeLast(4), "scheme" to it.card.scheme)
        },
    )

    private fun log(body: Map<String, Any?>): Pair<Int, Any> {
        val events = (body["data"] as? List<*>)?.map { it as? Map<*, *> }
        if (events == null || events.any { it?.get("type") !is String || it["mobile_session_id"] !is String }) {
            throw Refusal(422, "request_invalid", listOf("events_invalid"))
        }
        @Suppress("UNCHECKED_CAST")
        logs += events as List<Map<String, Any?>>
        return 202 to emptyMap<String, Any?>()
    }

    private fun payment(id: String): Payment =
        payments[id] ?: throw Refusal(404, "not_found", listOf("payment_not_found"))

    private fun query(exchange: HttpExchange): Map<String, String> =
        exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }.associate {
            val (key, value) = it.split('=', limit = 2)
            java.net.URLDecoder.decode(key, "UTF-8") to java.net.URLDecoder.decode(value, "UTF-8")
        }

    private fun sendHtml(exchange: HttpExchange, status: Int, html: String) {
        val bytes = html.toByteArray()
        exchange.responseHeaders.add("Content-Type", "text/html; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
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
         * 10.00 EUR, card, Google Pay and Remember Me, Visa/Mastercard/Amex) for the public key pk_test_demo.
         */
        fun startWithDemoSession(port: Int = 0): CardPaymentServer =
            CardPaymentServer(port = port).start().apply {
                createSession(1000, "EUR", listOf("visa", "mastercard", "amex"), "ps_demo", "pst_demo", "pss_demo", listOf("card", "googlepay", "remember_me"))
            }

        /** Runs the server until stopped: `CardPaymentServer [port]` (default 8099). */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = startWithDemoSession(args.firstOrNull()?.toInt() ?: 8099)
            println("Card-payment stand-in at ${server.url} (public key $DEMO_PUBLIC_KEY; demo session ps_demo, token pst_demo, secret pss_demo)")
        }
    }
}
