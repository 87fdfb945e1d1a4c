/*
 * The payment server stand-in's state and rules (see PaymentServer.kt): merchants, customers, vault
 * card tokens, payment/payout/card-token/bank-account intents, installment issuers and subscription
 * plans, all in memory. Every reply is computed from the request and this state.
 *
 * Card rules (vault, hosted forms): digits only, 12-19 long, Luhn; expiry month not past; CVV 4 digits
 * for Amex, 3 for others; holder name required. Charging: 4000000000000002 is declined (do not honor),
 * 4000000000009995 is declined (insufficient funds), 4000000000003220 asks for 3-D Secure on the hosted
 * page {address}embed/payment/{id} (or card/{id}), every other valid card is approved.
 *
 * Payment intent states: update-method CARD (or INSTALLMENTS with a plan) -> FORM_FIELDS whose
 * form_fields.tokenize_card_info holds a vault access key; WALLET, CASH -> FORM_FIELDS with their
 * billing fields;
 * GOOGLE_PAY -> NATIVE_PAY; INSTALLMENTS without a plan -> INSTALLMENT_PLANS. Submitting the form: CARD
 * charges the vault token of native_form.card_embed; WALLET -> URL_TO_RENDER (approved on the hosted
 * page); CASH -> TRANSACTION_WAITING_USER_ACTION with a kiosk reference (confirmed on the hosted page).
 * A saved card without a CVV -> SAVED_CARD_CVV, then cvv/. Paid -> INTENT_PROCESSED; declined ->
 * TRANSACTION_FAILED (methods offered again). partial_wallet spends the customer's balance first.
 */
package com.peldalio.server

import java.math.BigDecimal
import java.math.RoundingMode
import java.security.MessageDigest
import java.time.Instant
import java.time.YearMonth
import java.time.temporal.ChronoUnit
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

internal fun parseMoney(text: String): BigDecimal? = text.trim().toBigDecimalOrNull()?.setScale(2, RoundingMode.HALF_UP)

internal fun BigDecimal.text(): String = setScale(2, RoundingMode.HALF_UP).toPlainString()

private val ZERO: BigDecimal = BigDecimal.ZERO.setScale(2)
private val HUNDRED = BigDecimal(100)

internal class Merchant(val publicKey: String, val name: String, val country: String, val currencies: Set<String>)

internal class Method(
    val code: String, val name: String, val currencies: Set<String>, val min: BigDecimal, val max: BigDecimal?,
    val express: Boolean = false, val authorize: Boolean = false, val fields: List<String> = emptyList(),
) {
    fun fits(currency: String, amount: BigDecimal?, operation: String?) = currency in currencies &&
        (amount == null || (amount >= min && (max == null || amount <= max))) && (operation != "authorize" || authorize)
}

internal class Card(
    val token: String, val merchant: Merchant, val number: String, val holder: String?, val month: String?,
    val year: String?, val cvv: String?, val temp: Boolean,
) {
    val brand get() = brandOf(number)
    fun expired() = month == null || year == null || expiry(month, year)?.isBefore(YearMonth.now()) != false
}

internal class Customer(val id: String, val merchant: Merchant, val name: String, val email: String?, var balance: BigDecimal) {
    val cards = mutableListOf<Card>()
    val bankAccounts = mutableListOf<BankAccount>()
}

internal class BankAccount(val id: String, val bank: String, val holder: String, val number: String, var status: String)

internal class Item(val name: String, val quantity: Int, val price: BigDecimal)

internal class SubPlan(
    val id: String, val name: String, val amount: BigDecimal, val currency: String, val recurrency: Int, val unit: String,
    val trialDays: Int, val oneTimeFee: BigDecimal, val description: String,
)

internal class PlanGroup(val id: String, val merchant: Merchant, val name: String, val currency: String, val created: Instant, val plans: List<SubPlan>)

internal class Subscription(val id: String, val customer: Customer, val plan: SubPlan, var status: String)

internal class Issuer(val code: String, val nameEn: String, val nameAr: String, val bins: List<String>, val terms: List<Triple<Int, Int, Int>>, val feePercent: BigDecimal)

internal class PaymentIntent(
    val id: String, val merchant: Merchant, val currency: String, val base: BigDecimal, val customer: Customer?,
    val methods: List<Method>, val items: List<Item>, val expires: Instant, val operation: String,
) {
    val secret = "${id}_secret_${sha(id + System.nanoTime()).take(12)}"
    var status = "UNPROCESSED"
    var state = "METHOD_SELECTION"
    var selected: String? = null
    var nextAction: String? = null
    var action: JsonObject = JsonObject(emptyMap())
    var discount: JsonObject? = null
    var fees: List<JsonObject> = emptyList()
    var plan: JsonObject? = null
    var planIssuer: Issuer? = null
    var partialWallet = false
    var pending: String? = null
    var pendingCard: Card? = null
    var billing: Map<String, String> = emptyMap()
    var transaction: JsonObject? = null
    var paidAmount: BigDecimal = ZERO
    var subscription: Subscription? = null
}

internal class PayoutIntent(val id: String, val merchant: Merchant, val amount: BigDecimal, val currency: String, val max: BigDecimal, val methods: List<String>) {
    val secret = "${id}_secret_${sha(id + System.nanoTime()).take(12)}"
    var status = "UNPROCESSED"
    var state = "METHOD_SELECTION"
    var selected: String? = null
    var transaction: JsonObject? = null
}

internal class CardIntent(val id: String, val merchant: Merchant, val customer: Customer) {
    var status: String? = null
    var state = "INTENT_FORM"
    var pendingCard: Card? = null
}

internal class BankIntent(val id: String, val customer: Customer, val requiresApproval: Boolean) {
    var status: String? = null
}

internal class PaymentStore(val address: String) {
    val merchants = mutableListOf<Merchant>()
    val customers = mutableMapOf<String, Customer>()
    val cards = mutableMapOf<String, Card>()
    val payments = mutableMapOf<String, PaymentIntent>()
    val payouts = mutableMapOf<String, PayoutIntent>()
    val cardIntents = mutableMapOf<String, CardIntent>()
    val bankIntents = mutableMapOf<String, BankIntent>()
    val groups = mutableListOf<PlanGroup>()
    private val accessTokens = mutableMapOf<String, Pair<Merchant, Instant>>()
    private val counters = mutableMapOf<String, Int>()

    /** Ids count up per kind: pi_0001, pi_0002, ... */
    fun nextId(prefix: String) = "%s_%04d".format(prefix, counters.merge(prefix, 1, Int::plus))

    val methods = listOf(
        Method("CARD", "Card", setOf("EGP", "USD", "SAR"), BigDecimal.ONE, null, authorize = true),
        Method("WALLET", "Mobile Wallet", setOf("EGP"), BigDecimal.ONE, BigDecimal(30000), fields = listOf("phone_number")),
        Method("CASH", "Cash at a kiosk", setOf("EGP"), BigDecimal(5), BigDecimal(10000), fields = listOf("email")),
        Method("GOOGLE_PAY", "Google Pay", setOf("EGP", "USD", "SAR"), BigDecimal.ONE, null, express = true, authorize = true),
        Method("INSTALLMENTS", "Bank Installments", setOf("EGP"), BigDecimal(500), null),
    )
    private val payoutMethods = mapOf("WALLET" to "Mobile Wallet", "BANK_TRANSFER" to "Bank Transfer")
    private val payoutFields = mapOf("WALLET" to listOf("phone_number"), "BANK_TRANSFER" to listOf("full_name", "iban"))
    private val otherNames = mapOf("SELFSERVE_WALLET" to "Wallet balance", "BANK_ACCOUNT" to "Bank account")
    private val flows = mapOf("flow_cards" to listOf("CARD", "GOOGLE_PAY"))
    val banks = mapOf("NBE" to "National Bank", "CIB" to "Commercial International Bank", "QNB" to "QNB Alahli")

    /** Installment issuers: BIN prefixes and terms (months, yearly interest %, minimum amount). */
    private val issuers = listOf(
        Issuer("NBE", "National Bank", "البنك الأهلي", listOf("424242", "411111"), listOf(Triple(3, 0, 500), Triple(6, 5, 500), Triple(12, 12, 1000)), BigDecimal("1.5")),
        Issuer("CIB", "Commercial International Bank", "البنك التجاري الدولي", listOf("555555", "510510"), listOf(Triple(6, 0, 1000), Triple(12, 10, 1000), Triple(24, 20, 5000)), BigDecimal("2.0")),
    )

    /** BIN table: first six digits -> issuer, country, country code, card type, product. */
    private val binTable = mapOf(
        "424242" to listOf("National Bank", "Egypt", "EG", "credit", "classic"),
        "411111" to listOf("National Bank", "Egypt", "EG", "debit", "classic"),
        "400000" to listOf("Test Issuer", "United States", "US", "credit", "classic"),
        "555555" to listOf("Commercial International Bank", "Egypt", "EG", "credit", "world"),
        "510510" to listOf("Commercial International Bank", "Egypt", "EG", "debit", "standard"),
        "378282" to listOf("American Express", "United States", "US", "credit", "green"),
        "446404" to listOf("Al Rajhi Bank", "Saudi Arabia", "SA", "debit", "mada"),
        "979206" to listOf("Ziraat Bank", "Turkey", "TR", "credit", "troy"),
    )
    /**
     * Charge and card-intent outcomes come only from these fixed card numbers, threeDs and the
     * card's expiry. No issuer or card network is contacted, whereas a live card charge is
     * authorized or declined by the card's issuer.
     */
    private val declines = mapOf("4000000000000002" to ("DO_NOT_HONOR" to "The card was declined by its issuer"),
        "4000000000009995" to ("INSUFFICIENT_FUNDS" to "The card has insufficient funds"))
    private val threeDs = setOf("4000000000003220")

    init { seed() }

    /** The seed data listed at the top of PaymentServer.kt. */
    private fun seed() {
        val shop = Merchant("pk_test_local", "Local Test Shop", "EG", setOf("EGP", "USD", "SAR"))
        merchants += shop
        val customer = Customer("cus_seed_1", shop, "Amal Test", "amal@example.com", BigDecimal("250.00"))
        customers[customer.id] = customer
        val year = (YearMonth.now().year + 3).toString().takeLast(2)
        listOf("ct_seed_visa" to "4242424242424242", "ct_seed_mc" to "5555555555554444").forEach { (token, number) ->
            val card = Card(token, shop, number, "AMAL TEST", "12", year, null, false)
            cards[token] = card
            customer.cards += card
        }
        customer.bankAccounts += BankAccount("bat_seed_1", "NBE", "Amal Test", "1234567890123452", "ACTIVE")
        val hour = Instant.now().plus(1, ChronoUnit.HOURS)
        fun pick(vararg codes: String) = methods.filter { it.code in codes }
        payments["pi_seed_1"] = PaymentIntent("pi_seed_1", shop, "EGP", BigDecimal("100.00"), customer, pick("CARD", "WALLET", "CASH", "GOOGLE_PAY"),
            listOf(Item("T-shirt", 2, BigDecimal("40.00")), Item("Socks", 1, BigDecimal("20.00"))), hour, "purchase")
        payments["pi_seed_2"] = PaymentIntent("pi_seed_2", shop, "EGP", BigDecimal("1500.00"), customer, pick("CARD", "INSTALLMENTS", "GOOGLE_PAY"), emptyList(), hour, "purchase")
        payments["pi_seed_usd"] = PaymentIntent("pi_seed_usd", shop, "USD", BigDecimal("25.00"), null, pick("CARD", "GOOGLE_PAY"), emptyList(), hour, "purchase")
        payments["pi_seed_expired"] = PaymentIntent("pi_seed_expired", shop, "EGP", BigDecimal("50.00"), customer, pick("CARD"), emptyList(), Instant.now().minusSeconds(60), "purchase")
        payouts["po_seed_1"] = PayoutIntent("po_seed_1", shop, BigDecimal("50.00"), "EGP", BigDecimal("500.00"), listOf("WALLET", "BANK_TRANSFER"))
        cardIntents["ci_seed_1"] = CardIntent("ci_seed_1", shop, customer)
        bankIntents["bai_seed_1"] = BankIntent("bai_seed_1", customer, false)
        bankIntents["bai_seed_2"] = BankIntent("bai_seed_2", customer, true)
        val created = Instant.parse("2024-01-01T00:00:00Z")
        groups += PlanGroup("spg_seed_1", shop, "Gold", "EGP", created, listOf(
            SubPlan("sp_gold_monthly", "Gold monthly", BigDecimal("99.00"), "EGP", 1, "month", 7, ZERO, "Gold, billed every month"),
            SubPlan("sp_gold_yearly", "Gold yearly", BigDecimal("999.00"), "EGP", 1, "year", 0, BigDecimal("50.00"), "Gold, billed every year"),
        ))
        groups += PlanGroup("spg_seed_usd", shop, "Pro", "USD", created, listOf(
            SubPlan("sp_pro_monthly", "Pro monthly", BigDecimal("9.99"), "USD", 1, "month", 0, ZERO, "Pro, billed every month"),
        ))
    }

    // ---------------------------------------------------------------- routing

    fun api(r: Req): Reply {
        r.at("GET", "client/payments/intents/*")?.let { return ok(data(info(payment(it[0])))) }
        r.at("POST", "client/payments/intents/*/update-method")?.let { return ok(data(updatePaymentMethod(payment(it[0]), r.body))) }
        r.at("POST", "client/payments/intents/*/card_token")?.let { return ok(data(useSavedCard(payment(it[0]), r.body))) }
        r.at("POST", "client/payments/intents/*/bankaccount_token")?.let { return ok(data(useBankAccount(payment(it[0]), r.body))) }
        r.at("POST", "client/payments/intents/*/SELFSERVE_WALLET")?.let { return ok(data(useWallet(payment(it[0]), r.body))) }
        r.at("POST", "client/payments/intents/*/cvv")?.let { return ok(data(submitCvv(payment(it[0]), r.body))) }
        r.at("POST", "client/payments/intents/*/installment_plans")?.let { return ok(data(selectInstallment(payment(it[0]), r.body))) }
        r.at("POST", "client/payments/intents/*/receipt")?.let { return ok(submitReceipt(payment(it[0]), r.body)) }
        r.at("POST", "client/payments/intents/*/discount/update")?.let { return ok(data(updateDiscount(payment(it[0]), r.body))) }
        r.at("POST", "client/payments/intents/*/fees/update")?.let { return ok(data(updateFees(payment(it[0]), r.body))) }
        r.at("POST", "client/payments/intents/*/*")?.let { return ok(data(submitForm(payment(it[0]), it[1], r.body))) }
        r.at("GET", "client/payout/intents/*")?.let { return ok(data(payoutInfo(payout(it[0])))) }
        r.at("POST", "client/payout/intents/*/update-method")?.let { return ok(data(updatePayoutMethod(payout(it[0]), r.body))) }
        r.at("POST", "accounts/payment_methods")?.let { return ok(data(methodsFor(merchant(r), r.body))) }
        r.at("GET", "client/tokens/intents/*")?.let { return ok(data(cardData(cardIntent(it[0])))) }
        r.at("POST", "client/tokens/intents/*")?.let { return ok(data(cardData(createCardToken(cardIntent(it[0]), r.body)))) }
        r.at("DELETE", "client/card_tokens/*")?.let { return ok(deleteCard(it[0], r.body)) }
        r.at("POST", "client/vault/generate-access-key")?.let { return ok(data(obj("access_token" to accessToken(merchant(r))))) }
        r.at("POST", "client/bin_lookup")?.let { return ok(data(binLookup(merchant(r), r.body))) }
        r.at("POST", "client/tokens/receipt")?.let { return ok(data(tokenizeReceipt(merchant(r), r.body))) }
        r.at("GET", "payments/installment_plans")?.let { return ok(data(installmentPlans(merchant(r), r.query))) }
        r.at("GET", "subscriptions/plan-groups")?.let { return ok(planGroups(merchant(r), r.query)) }
        r.at("GET", "client/subscriptions/embeds/*")?.let { return ok(data(subscriptionPlans(it[0], r.query))) }
        r.at("POST", "client/subscriptions/embeds/*")?.let { return ok(data(selectSubscriptionPlan(it[0], r.query))) }
        fail("Not found: ${r.method} ${r.path.joinToString("/")}/", code = 404)
    }

    fun vault(r: Req): Reply {
        r.at("POST", "tokens") ?: fail("Not found: ${r.method} ${r.path.joinToString("/")}/", code = 404)
        val token = r.header("Mh-Authorization")
        val (merchant, until) = accessTokens[token]
            ?: fail("Invalid access token", "Mh-Authorization", "Generate an access key first", 403)
        if (until.isBefore(Instant.now())) fail("Expired access token", "Mh-Authorization", "The access key has expired", 403)
        return ok(vaultJson(tokenize(merchant, r.body)))
    }

    private fun ok(body: JsonObject) = Reply(200, body.toString())

    private fun data(value: JsonObject) = obj("data" to value, "status" to obj("code" to 200, "message" to "OK"))

    private fun merchant(r: Req): Merchant = merchants.firstOrNull { it.publicKey == r.header("X-PUBLIC-KEY") }
        ?: fail("Invalid public key", "X-PUBLIC-KEY", if (r.header("X-PUBLIC-KEY").isNullOrBlank()) "The public key is required" else "Unknown public key", 403)

    fun payment(id: String) = (payments[id] ?: fail("Payment intent not found", "intent", "No payment intent $id", 404)).also { refresh(it) }

    fun payout(id: String) = payouts[id] ?: fail("Payout intent not found", "intent", "No payout intent $id", 404)

    fun cardIntent(id: String) = cardIntents[id] ?: fail("Card intent not found", "intent", "No card intent $id", 404)

    // ---------------------------------------------------------------- intents: JSON

    private fun refresh(pi: PaymentIntent) {
        if (pi.status == "UNPROCESSED" && pi.expires.isBefore(Instant.now())) {
            pi.status = "TIME_EXPIRED"; pi.state = "EXPIRED"; pi.action = JsonObject(emptyMap())
        }
    }

    /** Only an unprocessed, unexpired intent takes a change. */
    fun open(pi: PaymentIntent) {
        when (pi.status) {
            "TIME_EXPIRED" -> fail("Payment intent has expired", "intent", "Intent ${pi.id} expired at ${pi.expires}")
            "PROCESSED" -> fail("Payment intent is already processed", "intent", "Intent ${pi.id} is paid")
            "CLOSED" -> fail("Payment intent is closed", "intent")
        }
    }

    fun subtotal(pi: PaymentIntent) = if (pi.items.isEmpty()) pi.base else pi.items.fold(ZERO) { s, i -> s + i.price * BigDecimal(i.quantity) }

    private fun reduction(base: BigDecimal, discount: JsonObject?): BigDecimal {
        discount ?: return ZERO
        val value = parseMoney(discount.str("value") ?: "0") ?: ZERO
        val cut = if (discount.str("type") == "percentage") base * value / HUNDRED else value
        return cut.min(base).setScale(2, RoundingMode.HALF_UP)
    }

    private fun feeTotal(pi: PaymentIntent) = pi.fees.fold(ZERO) { s, f ->
        val v = parseMoney(f.str("value") ?: "0") ?: ZERO
        s + v - reduction(v, f.objAt("discount"))
    }

    private fun feeDiscounts(pi: PaymentIntent) = pi.fees.fold(ZERO) { s, f -> s + reduction(parseMoney(f.str("value") ?: "0") ?: ZERO, f.objAt("discount")) }

    fun total(pi: PaymentIntent): BigDecimal = subtotal(pi) - reduction(subtotal(pi), pi.discount) + feeTotal(pi)

    fun info(pi: PaymentIntent): JsonObject {
        val customer = pi.customer
        val amount = if (pi.status == "PROCESSED") pi.paidAmount else ZERO
        val balances = mutableMapOf("available_to_capture" to ZERO, "available_to_refund" to ZERO, "available_to_void" to ZERO,
            "total_authorized" to ZERO, "total_captured" to ZERO, "total_refunded" to ZERO, "total_voided" to ZERO)
        val payStatus = when {
            pi.status != "PROCESSED" -> "UNPAID"
            pi.operation == "authorize" -> "AUTHORIZED".also { listOf("total_authorized", "available_to_capture", "available_to_void").forEach { balances[it] = amount } }
            else -> "CAPTURED".also { listOf("total_captured", "available_to_refund").forEach { balances[it] = amount } }
        }
        return obj(
            "intent_sdk_state" to pi.state,
            "selected_method" to pi.selected,
            "next_action" to pi.nextAction,
            "intent" to obj(
                "id" to pi.id, "secret" to pi.secret, "status" to pi.status, "is_live" to false,
                "amount" to total(pi).text(), "formatted_amount" to total(pi).toDouble(), "amount_currency" to pi.currency,
                "subtotal_amount" to subtotal(pi).text(),
                "total_discounts" to (reduction(subtotal(pi), pi.discount) + feeDiscounts(pi)).text(),
                "expiration_date" to pi.expires.toString(),
                "payment_methods" to pi.methods.map { methodItem(it, pi.merchant, pi.currency, total(pi)) },
                "product_items" to pi.items.map { obj("name" to it.name, "quantity" to it.quantity, "price" to it.price.text(), "amount" to (it.price * BigDecimal(it.quantity)).text()) },
                "fees" to pi.fees,
                "payment_status" to obj("status" to payStatus, "balances" to balances.mapValues { it.value.text() }),
            ),
            "saved_cards" to customer?.cards?.filter { !it.expired() }?.map { savedCard(it) },
            "wallet" to customer?.balance?.toDouble(),
            "saved_bankaccounts" to customer?.bankAccounts?.map { bankAccountJson(it) },
            "brand_settings" to brandSettings(pi.merchant),
            "action_data" to pi.action,
            "plan_details" to pi.subscription?.plan?.let { planJson(it, null) },
            "subscription" to pi.subscription?.let { obj("id" to it.id, "current_status" to obj("value" to it.status)) },
        )
    }

    private fun brandSettings(m: Merchant) = obj("brand_primary_color" to "#1F6FEB", "brand_accent_color" to "#F2994A", "icon" to null,
        "privacy_policy" to null, "terms_of_service" to null, "merchant_name" to m.name)

    private fun methodItem(m: Method, merchant: Merchant, currency: String, amount: BigDecimal?) = obj(
        "payment_method" to m.code, "payment_method_name" to m.name, "checkout_icons" to emptyList<String>(),
        "confirmation_required" to false, "use_for_express_checkout" to m.express, "has_customized_label" to false,
        "required_billing_fields" to m.fields.map { field(it) }, "required_shipping_fields" to emptyList<String>(),
        "native_pay_data" to if (m.code == "GOOGLE_PAY") nativePay(merchant, currency, amount) else null,
        "provider_name" to "Local ${m.name}", "provider_api_name" to m.code.lowercase(),
    )

    private fun nativePay(m: Merchant, currency: String, amount: BigDecimal?) = obj(
        "country_code" to m.country, "currency_code" to currency, "amount" to amount?.toDouble(), "gateway" to "peldalio",
        "gateway_merchant_id" to m.publicKey, "merchant_id" to "local-${m.publicKey}", "merchant_name" to m.name, "method_id" to "GOOGLE_PAY",
        "allowed_card_networks" to listOf("VISA", "MASTERCARD", "AMEX"), "allowed_card_auth_methods" to listOf("PAN_ONLY", "CRYPTOGRAM_3DS"),
    )

    private val fieldSpecs = mapOf(
        "phone_number" to listOf("phonenumberfield", "Mobile number", "11"),
        "email" to listOf("emailfield", "Email", "254"),
        "full_name" to listOf("charfield", "Full name", "100"),
        "iban" to listOf("charfield", "IBAN", "34"),
    )

    private fun field(name: String): JsonObject {
        val (type, label, max) = fieldSpecs.getValue(name)
        return obj("field_name" to name, "type" to type, "label" to label, "value" to null, "required" to true,
            "max_length" to max.toInt(), "min_length" to if (name == "phone_number") 11 else 1, "read_only" to false, "help_text" to null)
    }

    /** Checks the required fields of a form: present, and well formed for phones, emails and IBANs. */
    fun checkFields(names: List<String>, given: Map<String, String>): List<Pair<String, String>> = names.mapNotNull { name ->
        val v = given[name]?.trim().orEmpty()
        when {
            v.isEmpty() -> name to "This field is required."
            name == "phone_number" && !Regex("^01[0125][0-9]{8}$").matches(v) -> name to "Enter a valid mobile number."
            name == "email" && !Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$").matches(v) -> name to "Enter a valid email address."
            name == "iban" && !validIban(v) -> name to "Enter a valid IBAN."
            else -> null
        }
    }

    private fun savedCard(c: Card): JsonObject {
        val issuer = binTable[c.number.take(6)]
        return obj("id" to c.token, "card_token" to c.token, "bin" to c.number.take(6), "brand" to c.brand, "card_holder_name" to c.holder,
            "country" to issuer?.get(2), "issuer" to issuer?.get(0), "expiry_month" to c.month, "expiry_year" to c.year,
            "last_4" to c.number.takeLast(4), "logo" to null, "requires_cvv" to true, "cvv_config" to obj("digits_count" to cvvLength(c.brand)))
    }

    private fun bankAccountJson(b: BankAccount) = obj("id" to b.id, "bank_identifier" to b.bank, "logo" to null, "status" to b.status,
        "accounts" to listOf(obj("account_name" to "${b.holder} ••${b.number.takeLast(4)}")))

    private fun transaction(pi: PaymentIntent, method: String, status: String, code: String, message: String, amount: BigDecimal, extra: Map<String, Any?> = emptyMap()): JsonObject {
        val now = Instant.now().toString()
        val type = if (pi.operation == "authorize") "AUTHORIZATION" else "PAYMENT"
        val latest = obj("id" to nextId("st"), "code" to code, "message" to message, "localized_message" to message, "value" to status, "created" to now)
        return obj("id" to nextId("trx"), "amount" to amount.toDouble(), "amount_currency" to pi.currency, "payment_method" to method,
            "payment_method_name" to (methods.firstOrNull { it.code == method }?.name ?: otherNames[method]),
            "status" to status, "created" to now, "billing_data" to pi.billing, "custom_fields" to extra,
            "external_action_message" to (extra["reference"]?.let { listOf("Pay at any kiosk with reference $it") } ?: emptyList<String>()),
            "operations" to listOf(obj("id" to nextId("op"), "type" to type, "status" to status,
                "amount" to obj("currency" to pi.currency, "value" to amount.toDouble()), "latest_status" to latest, "statuses" to listOf(latest))))
    }

    /** Ends a payment: paid (the intent is processed) or failed (the intent offers its methods again). */
    private fun settle(pi: PaymentIntent, method: String, paid: Boolean, code: String, message: String, walletPart: BigDecimal = ZERO) {
        val extra = mutableMapOf<String, Any?>()
        if (walletPart > ZERO) extra["wallet_amount"] = walletPart.text()
        pi.plan?.let { extra["installment_id"] = it.str("id"); extra["amount_per_month"] = it.str("amount_per_month") }
        pi.transaction = transaction(pi, method, if (paid) "SUCCESSFUL" else "FAILED", code, message, total(pi), extra)
        pi.pending = null; pi.pendingCard = null; pi.nextAction = null
        if (paid) {
            pi.customer?.let { it.balance -= walletPart }
            pi.status = "PROCESSED"; pi.state = "INTENT_PROCESSED"; pi.selected = method; pi.paidAmount = total(pi)
            pi.action = obj("transaction" to pi.transaction)
            pi.subscription?.let { it.status = if (it.plan.trialDays > 0) "TRIAL" else "ACTIVE" }
        } else {
            pi.state = "TRANSACTION_FAILED"; pi.selected = null
            pi.action = obj("transaction" to pi.transaction, "retry" to true,
                "payment_methods" to pi.methods.filter { it.code != method }.map { methodItem(it, pi.merchant, pi.currency, total(pi)) })
            pi.subscription?.let { it.status = "INCOMPLETE" }
        }
    }

    // ---------------------------------------------------------------- payment intents: methods and checkout

    fun updatePaymentMethod(pi: PaymentIntent, body: JsonObject): JsonObject {
        open(pi)
        if (body.bool("reset_intent") == true) {
            pi.selected = null; pi.state = "METHOD_SELECTION"; pi.action = JsonObject(emptyMap()); pi.nextAction = null
            pi.plan = null; pi.planIssuer = null; pi.partialWallet = false; pi.pending = null; pi.pendingCard = null
            return info(pi)
        }
        val code = body.str("payment_method") ?: fail("Payment method is required", "payment_method")
        val method = pi.methods.firstOrNull { it.code == code } ?: fail("Invalid payment method", "payment_method", "\"$code\" is not offered for this intent")
        if (body.bool("partial_wallet") == true) {
            if ((pi.customer?.balance ?: ZERO) <= ZERO) fail("No wallet balance", "partial_wallet", "The customer has no wallet balance")
            pi.partialWallet = true
        }
        body.str("installment_id")?.let { choosePlan(pi, it, body.str("issuer_code")) }
        pi.selected = code; pi.pending = null; pi.pendingCard = null; pi.nextAction = null
        when (method.code) {
            "GOOGLE_PAY" -> { pi.state = "NATIVE_PAY"; pi.action = obj("native_pay_data" to nativePay(pi.merchant, pi.currency, total(pi))) }
            "INSTALLMENTS" -> if (pi.plan == null) {
                val issuer = issuers.first()
                pi.state = "INSTALLMENT_PLANS"
                pi.action = obj("plans" to offers(issuer, total(pi)), "provider_related_fields" to issuerJson(issuer), "plan_metadata" to planMetadata(issuer))
            } else cardForm(pi, method)
            else -> cardForm(pi, method)
        }
        return info(pi)
    }

    /** The form state: the card form (with a vault access key) for card methods, the required fields for the others. */
    private fun cardForm(pi: PaymentIntent, method: Method) {
        pi.state = "FORM_FIELDS"
        val card = method.code == "CARD" || method.code == "INSTALLMENTS"
        pi.action = obj("form_title" to method.name, "provider_name" to "Local ${method.name}", "provider_api_name" to method.code.lowercase(),
            "form_fields" to obj("billing_fields" to method.fields.map { field(it) }, "shipping_fields" to emptyList<String>(),
                "tokenize_card_info" to if (!card) null else obj("access_token" to accessToken(pi.merchant), "is_live" to false, "save_card" to false,
                    "save_card_checkbox" to obj("show" to (pi.customer != null), "mandatory" to false))))
    }

    /** POST intents/{id}/{METHOD}/: {native_form: {card_fields, billing_fields, shipping_fields, card_embed}, installment_id, issuer_code}. */
    private fun submitForm(pi: PaymentIntent, code: String, body: JsonObject): JsonObject {
        open(pi)
        val method = pi.methods.firstOrNull { it.code == code } ?: fail("Invalid payment method", "payment_method", "\"$code\" is not offered for this intent")
        val form = body.objAt("native_form") ?: fail("The form is required", "native_form")
        val billing = form.objAt("billing_fields")?.mapValues { (it.value as? JsonPrimitive)?.content.orEmpty() }.orEmpty()
        checkFields(method.fields, billing).takeIf { it.isNotEmpty() }?.let { throw ApiError(400, "Invalid form", it) }
        body.str("installment_id")?.let { choosePlan(pi, it, body.str("issuer_code")) }
        pi.billing = billing; pi.selected = code
        when (code) {
            "CARD", "INSTALLMENTS" -> {
                if (code == "INSTALLMENTS" && pi.plan == null) fail("Choose an installment plan first", "installment_id")
                val embed = form.objAt("card_embed") ?: JsonObject(emptyMap())
                val card = vaultCard(pi.merchant, embed.str("card_token") ?: fail("Card token is required", "card_token"))
                if (card.temp) fail("A temporary card token can't be charged", "card_token")
                charge(pi, card, embed.str("cvv") ?: card.cvv, code, embed.bool("save_card") == true)
            }
            "WALLET" -> awaitConfirmation(pi, "WALLET")
            "CASH" -> {
                // The kiosk reference is made from the intent id's hash code, and the hosted
                // page's Confirm button marks it paid. No cash network issues the reference or
                // reports the payment, as a live kiosk payment would need.
                val reference = (10000000 + pi.id.hashCode().mod(90000000)).toString()
                pi.pending = "CASH"; pi.state = "TRANSACTION_WAITING_USER_ACTION"
                pi.transaction = transaction(pi, "CASH", "PENDING", "PENDING", "Waiting for the payment at a kiosk", total(pi), mapOf("reference" to reference))
                pi.action = obj("transaction" to pi.transaction)
            }
            else -> fail("This method is paid with a receipt", "payment_method", "Submit the ${method.name} receipt instead")
        }
        return info(pi)
    }

    /** A step the customer ends on the hosted page {address}embed/payment/{id}: 3-D Secure, a wallet approval. */
    private fun awaitConfirmation(pi: PaymentIntent, kind: String) {
        // For WALLET, the hosted page's Confirm button alone approves the payment, and no
        // mobile-wallet provider is asked. A live wallet payment is approved by the wallet's
        // provider.
        pi.pending = kind; pi.state = "URL_TO_RENDER"; pi.nextAction = "REDIRECT"
        pi.action = obj("redirect" to obj("redirect_url" to "${address}embed/payment/${pi.id}", "redirect_strategy" to "REDIRECT"), "iframe_url" to null)
    }

    /** Charges a card for the intent: declines, 3-D Secure and installment issuers as the file's top says. */
    fun charge(pi: PaymentIntent, card: Card, cvv: String?, method: String, save: Boolean, verified: Boolean = false) {
        if (cvv != null && !Regex("^[0-9]{${cvvLength(card.brand)}}$").matches(cvv)) fail("Invalid CVV", "cvv", "The CVV has ${cvvLength(card.brand)} digits")
        pi.planIssuer?.let { issuer ->
            if (issuers.firstOrNull { i -> i.bins.any { card.number.startsWith(it) } } != issuer)
                fail("Card not eligible for the plan", "installment_id", "The plan is offered only for ${issuer.nameEn} cards")
        }
        pi.selected = method
        val decline = declines[card.number]
        when {
            card.expired() -> settle(pi, method, false, "EXPIRED_CARD", "The card has expired")
            decline != null -> settle(pi, method, false, decline.first, decline.second)
            // A 3-D Secure card only waits for the hosted page's Confirm button, after which
            // confirm charges it again with verified = true. No authentication with the issuer
            // runs, as it would under EMV 3-D Secure.
            card.number in threeDs && !verified -> { awaitConfirmation(pi, "3DS"); pi.pendingCard = card }
            else -> {
                val wallet = if (pi.partialWallet) (pi.customer?.balance ?: ZERO).min(total(pi)) else ZERO
                settle(pi, method, true, "APPROVED", "Approved", wallet)
                val customer = pi.customer
                if (save && customer != null && customer.cards.none { it.number == card.number }) customer.cards += card
            }
        }
    }

    /** Hosted page: the customer confirms (or cancels) the pending step. */
    fun confirm(pi: PaymentIntent, approve: Boolean) {
        open(pi)
        val kind = pi.pending?.takeIf { it != "CVV" } ?: fail("Nothing waits for a confirmation", "intent")
        val card = pi.pendingCard
        val method = pi.selected ?: kind
        when {
            !approve -> settle(pi, method, false, "CANCELLED", "Cancelled by the customer")
            kind == "3DS" && card != null -> charge(pi, card, null, method, false, verified = true)
            else -> settle(pi, method, true, "APPROVED", "Approved")
        }
    }

    private fun useSavedCard(pi: PaymentIntent, body: JsonObject): JsonObject {
        open(pi)
        val token = body.str("card_token_id") ?: fail("Card token is required", "card_token_id")
        val customer = pi.customer ?: fail("The intent has no customer", "card_token_id")
        val card = customer.cards.firstOrNull { it.token == token } ?: fail("Unknown card", "card_token_id", "The customer has no card $token")
        if (body.bool("partial_wallet") == true) {
            if (customer.balance <= ZERO) fail("No wallet balance", "partial_wallet", "The customer has no wallet balance")
            pi.partialWallet = true
        }
        body.str("installment_id")?.let { choosePlan(pi, it, body.str("issuer_code")) }
        val cvv = body.str("cvv")
        if (cvv == null) {
            pi.selected = "CARD"; pi.state = "SAVED_CARD_CVV"; pi.pendingCard = card; pi.pending = "CVV"
            pi.action = obj("card_token_id" to card.token, "card_token_data" to savedCard(card))
        } else charge(pi, card, cvv, "CARD", false)
        return info(pi)
    }

    private fun submitCvv(pi: PaymentIntent, body: JsonObject): JsonObject {
        open(pi)
        val cvv = body.str("cvv") ?: fail("CVV is required", "cvv")
        val card = pi.pendingCard?.takeIf { pi.pending == "CVV" } ?: fail("No card waits for a CVV", "cvv", "Choose a saved card first")
        body.str("installment_id")?.let { choosePlan(pi, it, body.str("issuer_code")) }
        charge(pi, card, cvv, "CARD", false)
        return info(pi)
    }

    private fun useBankAccount(pi: PaymentIntent, body: JsonObject): JsonObject {
        open(pi)
        val id = body.str("bankaccount_token_id") ?: fail("Bank account is required", "bankaccount_token_id")
        val account = pi.customer?.bankAccounts?.firstOrNull { it.id == id } ?: fail("Unknown bank account", "bankaccount_token_id")
        if (account.status != "ACTIVE") fail("Bank account is not active", "bankaccount_token_id", "The account is ${account.status.lowercase()}")
        // A saved ACTIVE account is approved at once by settle, and no bank is asked to debit it.
        // A live bank-account payment is debited through the account's bank.
        settle(pi, "BANK_ACCOUNT", true, "APPROVED", "Approved")
        return info(pi)
    }

    private fun useWallet(pi: PaymentIntent, body: JsonObject): JsonObject {
        open(pi)
        if (body.bool("use_wallet") != true) fail("use_wallet must be true", "use_wallet")
        val customer = pi.customer ?: fail("The intent has no customer", "use_wallet")
        if (customer.balance < total(pi)) fail("Insufficient wallet balance", "use_wallet", "Balance ${customer.balance.text()} < ${total(pi).text()}")
        settle(pi, "SELFSERVE_WALLET", true, "APPROVED", "Approved", total(pi))
        return info(pi)
    }

    private fun submitReceipt(pi: PaymentIntent, body: JsonObject): JsonObject {
        open(pi)
        if (pi.methods.none { it.code == "GOOGLE_PAY" }) fail("Google Pay is not offered for this intent", "receipt")
        val receipt = body.str("receipt")?.takeIf { it.isNotBlank() } ?: fail("Receipt is required", "receipt", "This field is required.")
        val billing = body.objAt("receipt_billing_data")?.mapValues { (it.value as? JsonPrimitive)?.content.orEmpty() }.orEmpty()
        billing["email"]?.let { email -> checkFields(listOf("email"), mapOf("email" to email)).takeIf { it.isNotEmpty() }?.let { throw ApiError(400, "Invalid billing data", it) } }
        // Any non-blank receipt is approved, and only the first 16 hex digits of its SHA-256 are
        // kept in the billing data; the receipt is neither decrypted nor checked. A live Google
        // Pay payment needs the gateway to decrypt the token and charge the card it carries.
        pi.billing = billing + ("receipt_fingerprint" to sha(receipt).take(16))
        settle(pi, "GOOGLE_PAY", true, "APPROVED", "Approved")
        return info(pi)
    }

    private fun updateDiscount(pi: PaymentIntent, body: JsonObject): JsonObject {
        open(pi)
        val discount = body.objAt("discount")
        if (discount != null) checkDiscount(discount, subtotal(pi), "discount")
        pi.discount = discount
        return obj("discount" to discount, "amount" to total(pi).text(), "subtotal_amount" to subtotal(pi).text())
    }

    private fun checkDiscount(d: JsonObject, base: BigDecimal, field: String) {
        val type = d.str("type") ?: fail("Discount type is required", "$field.type")
        if (type != "amount" && type != "percentage") fail("Invalid discount type", "$field.type", "Use amount or percentage")
        val value = d.str("value")?.let { parseMoney(it) } ?: fail("Invalid discount value", "$field.value", "Enter a number")
        if (value <= ZERO) fail("Invalid discount value", "$field.value", "The value must be greater than zero")
        if (type == "percentage" && value > HUNDRED) fail("Invalid discount value", "$field.value", "A percentage can't exceed 100")
        if (type == "amount" && value > base) fail("Discount exceeds the amount", "$field.value", "The discount can't exceed ${base.text()}")
    }

    private fun updateFees(pi: PaymentIntent, body: JsonObject): JsonObject {
        open(pi)
        val fees = body.listAt("fees")?.mapIndexed { i, e ->
            val fee = e as? JsonObject ?: fail("Invalid fee", "fees[$i]")
            val value = fee.str("value")?.let { parseMoney(it) } ?: fail("Invalid fee value", "fees[$i].value", "Enter a number")
            if (value < ZERO) fail("Invalid fee value", "fees[$i].value", "A fee can't be negative")
            fee.objAt("discount")?.let { checkDiscount(it, value, "fees[$i].discount") }
            fee
        } ?: fail("Fees are required", "fees")
        pi.fees = fees
        return obj("fees" to fees, "amount" to total(pi).text(), "subtotal_amount" to subtotal(pi).text(), "total_fees" to feeTotal(pi).text())
    }

    // ---------------------------------------------------------------- installments

    private fun offers(issuer: Issuer, amount: BigDecimal): List<JsonObject> = issuer.terms.filter { amount >= BigDecimal(it.third) }.map { (months, rate, _) ->
        val perMonth = (amount * (HUNDRED + BigDecimal(rate)) / HUNDRED).divide(BigDecimal(months), 2, RoundingMode.HALF_UP)
        obj("id" to "${issuer.code}-$months", "installment_period" to months, "interest_rate" to rate.toDouble(), "amount_per_month" to perMonth.text(),
            "upfront_fees" to 0.0, "processing_fees_type" to "percentage", "processing_fees_amount" to issuer.feePercent.toDouble(),
            "fee_display_value" to "${issuer.feePercent.stripTrailingZeros().toPlainString()}%")
    }

    private fun issuerJson(i: Issuer) = obj("issuer_code" to i.code, "issuer_name_en" to i.nameEn, "issuer_name_ar" to i.nameAr,
        "issuer_logo_en" to null, "issuer_logo_ar" to null)

    private fun planMetadata(i: Issuer) = obj("terms_and_conditions" to "Installments by ${i.nameEn}; interest is added to the amount.",
        "processing_fees_message" to "A ${i.feePercent.stripTrailingZeros().toPlainString()}% processing fee applies.",
        "disclaimer_message" to null, "confirmation_message" to "Pay in installments with ${i.nameEn}?", "upfront_fees" to 0.0)

    /** GET payments/installment_plans/?currency&amount&first_six_digits: the plans of the card's issuer for the amount. */
    private fun installmentPlans(merchant: Merchant, query: Map<String, String>): JsonObject {
        val currency = query["currency"]?.uppercase()?.takeIf { it.isNotBlank() } ?: fail("Currency is required", "currency")
        if (currency != "EGP" || currency !in merchant.currencies) fail("Installments are not offered in $currency", "currency")
        val amount = query["amount"]?.let { parseMoney(it) ?: fail("Invalid amount", "amount", "Enter a number") } ?: fail("Amount is required", "amount")
        val bin = query["first_six_digits"]
        if (bin != null && !Regex("^[0-9]{6}$").matches(bin)) fail("Invalid card digits", "first_six_digits", "Send the first six digits of the card")
        val issuer = if (bin == null) issuers.first() else issuers.firstOrNull { i -> i.bins.any { bin.startsWith(it) } }
            ?: return obj("plans" to emptyList<String>(), "provider_related_fields" to null, "plan_metadata" to null)
        return obj("plans" to offers(issuer, amount), "provider_related_fields" to issuerJson(issuer), "plan_metadata" to planMetadata(issuer))
    }

    private fun choosePlan(pi: PaymentIntent, id: String, issuerCode: String?) {
        if (pi.methods.none { it.code == "INSTALLMENTS" }) fail("Installments are not offered for this intent", "installment_id")
        val issuer = issuers.firstOrNull { it.code == (issuerCode ?: id.substringBefore('-')) } ?: fail("Unknown issuer", "issuer_code")
        pi.plan = offers(issuer, total(pi)).firstOrNull { it.str("id") == id }
            ?: fail("Plan not available", "installment_id", "Plan $id is not offered for ${total(pi).text()} ${pi.currency}")
        pi.planIssuer = issuer
    }

    private fun selectInstallment(pi: PaymentIntent, body: JsonObject): JsonObject {
        open(pi)
        choosePlan(pi, body.str("installment_id") ?: fail("Installment plan is required", "installment_id"), body.str("issuer_code"))
        pi.selected = "INSTALLMENTS"
        cardForm(pi, methods.first { it.code == "INSTALLMENTS" })
        return info(pi)
    }

    // ---------------------------------------------------------------- methods by amount, saved cards

    /** POST accounts/payment_methods/: {currency, amount, customer, flow_id, operation, custom_fields}. */
    private fun methodsFor(merchant: Merchant, body: JsonObject): JsonObject {
        val currency = body.str("currency")?.uppercase()?.takeIf { it.isNotBlank() } ?: fail("Currency is required", "currency", "This field is required.")
        if (currency !in merchant.currencies) fail("Unsupported currency", "currency", "$currency is not enabled for this merchant")
        val amount = body.money("amount")
        if (amount != null && amount <= ZERO) fail("Invalid amount", "amount", "The amount must be greater than zero")
        val flow = body.str("flow_id")?.let { flows[it] ?: fail("Unknown flow", "flow_id", "No flow $it") }
        val operation = body.str("operation")
        if (operation != null && operation != "purchase" && operation != "authorize") fail("Invalid operation", "operation")
        body["custom_fields"]?.let { if (it !is JsonObject && it !is JsonNull) fail("Invalid custom fields", "custom_fields") }
        val fitting = methods.filter { it.fits(currency, amount, operation) && (flow == null || it.code in flow) }
        val customer = body.str("customer")?.let { customers[it]?.takeIf { c -> c.merchant == merchant } }
        return obj(
            "payment_methods" to fitting.filter { !it.express }.map { methodItem(it, merchant, currency, amount) },
            "express_methods" to fitting.filter { it.express }.map { methodItem(it, merchant, currency, amount) },
            "saved_cards" to customer?.cards.orEmpty().filter { !it.expired() }.map { savedCard(it) },
            "customer_balances" to if (customer == null || customer.balance <= ZERO) emptyList() else listOf(obj("id" to "${customer.id}_balance", "balance" to customer.balance.toDouble(), "icon" to null)),
            "saved_bankaccounts" to customer?.bankAccounts.orEmpty().map { bankAccountJson(it) },
        )
    }

    /** DELETE client/card_tokens/{id}/ {secret}: the secret of an intent whose customer holds the card. */
    private fun deleteCard(token: String, body: JsonObject): JsonObject {
        val secret = body.str("secret")?.takeIf { it.isNotBlank() } ?: fail("Secret is required", "secret", "This field is required.")
        val pi = payments.values.firstOrNull { it.secret == secret } ?: fail("Invalid secret", "secret", "No intent has this secret", 403)
        val customer = pi.customer ?: fail("The intent has no customer", "secret", code = 403)
        if (!customer.cards.removeIf { it.token == token }) fail("Card not found", "card_token", "The customer has no card $token", 404)
        return obj("status" to obj("code" to 200, "message" to "Card $token deleted"))
    }

    // ---------------------------------------------------------------- vault, BIN lookup, card-token intents

    private fun accessToken(merchant: Merchant): String =
        "vat_${sha(merchant.publicKey + System.nanoTime()).take(24)}".also { accessTokens[it] = merchant to Instant.now().plusSeconds(900) }

    /** Vault POST tokens/: card fields, or {card_number, is_temp_token: true} for a token that holds only the number. */
    fun tokenize(merchant: Merchant, body: JsonObject): Card {
        val temp = body.bool("is_temp_token") == true
        val number = body.str("card_number", "cardNumber", "number")?.replace(" ", "")
        val month = body.str("expiry_month", "expiration_month", "expirationMonth", "exp_month")
        val year = body.str("expiry_year", "expiration_year", "expirationYear", "exp_year")
        val cvv = body.str("cvv", "cvc")
        val holder = body.str("card_holder_name", "name_on_card", "nameOnCard", "holder_name")
        val errors = cardErrors(number, month, year, cvv, holder, temp)
        if (errors.isNotEmpty()) throw ApiError(400, "Invalid card data", errors)
        return Card(nextId("ct"), merchant, number!!, holder?.trim(),
            month?.padStart(2, '0'), year, cvv, temp).also { cards[it.token] = it }
    }

    fun cardErrors(number: String?, month: String?, year: String?, cvv: String?, holder: String?, onlyNumber: Boolean): List<Pair<String, String>> {
        val errors = mutableListOf<Pair<String, String>>()
        if (number == null || !Regex("^[0-9]{12,19}$").matches(number) || !luhn(number)) errors += "card_number" to "Invalid card number"
        if (onlyNumber) return errors
        val expiry = if (month != null && year != null) expiry(month, year) else null
        when {
            expiry == null -> errors += "expiry_month" to "Invalid expiry date"
            expiry.isBefore(YearMonth.now()) -> errors += "expiry_year" to "The card has expired"
        }
        val length = cvvLength(brandOf(number.orEmpty()))
        if (cvv == null || !Regex("^[0-9]{$length}$").matches(cvv)) errors += "cvv" to "The CVV has $length digits"
        if (holder.isNullOrBlank()) errors += "card_holder_name" to "Card holder name is required"
        return errors
    }

    private fun vaultJson(c: Card) = obj("card_token" to c.token, "first_six_digits" to c.number.take(6), "first_eight_digits" to c.number.take(8),
        "last_four_digits" to c.number.takeLast(4), "card_scheme" to c.brand, "card_holder_name" to c.holder,
        "expiry_month" to c.month, "expiry_year" to c.year, "is_live" to false, "fingerprint" to sha(c.number).take(32))

    private fun vaultCard(merchant: Merchant, token: String) =
        cards[token]?.takeIf { it.merchant == merchant } ?: fail("Unknown card token", "card_token", "No card token $token")

    /** POST client/bin_lookup/ with VaultData: the card token, or its first eight or six digits. */
    private fun binLookup(merchant: Merchant, body: JsonObject): JsonObject {
        val digits = body.str("card_token")?.let { vaultCard(merchant, it).number } ?: body.str("first_eight_digits", "first_six_digits")
        val bin = digits?.takeIf { Regex("^[0-9]{6,}").containsMatchIn(it) }?.take(6)
            ?: fail("Card digits are required", "first_six_digits", "Send a card token or the first six digits")
        // Only the eight prefixes in binTable are known here, and any other BIN answers 404. A
        // live BIN lookup covers card ranges of issuers worldwide.
        val entry = binTable[bin] ?: fail("BIN not found", "first_six_digits", "No issuer is known for $bin", 404)
        return obj("brand" to brandOf(digits), "card_type" to entry[3], "first_six_digits" to bin, "issuer" to entry[0],
            "issuer_country" to entry[1], "issuer_country_code" to entry[2], "product" to entry[4])
    }

    fun cardData(ci: CardIntent): JsonObject {
        val redirect = if (ci.state == "URL_TO_RENDER") obj("redirect_url" to "${address}embed/card/${ci.id}", "redirect_strategy" to "REDIRECT") else null
        return obj("next_action" to if (redirect != null) "REDIRECT" else null, "intent_sdk_state" to ci.state,
            "action_data" to obj("status" to ci.status, "redirect" to redirect, "iframe_url" to null),
            "card_intent" to obj("id" to ci.id, "customer" to ci.customer.id, "hide_header" to false, "hide_amount_sidebar" to false),
            "brand_settings" to brandSettings(ci.merchant))
    }

    /** POST client/tokens/intents/{id}/ with the vault's VaultData: saves the card for the intent's customer. */
    private fun createCardToken(ci: CardIntent, body: JsonObject): CardIntent {
        val card = vaultCard(ci.merchant, body.str("card_token") ?: fail("Card token is required", "card_token", "This field is required."))
        if (card.temp) fail("A temporary card token can't be saved", "card_token")
        attachCard(ci, card, verified = false)
        return ci
    }

    fun attachCard(ci: CardIntent, card: Card, verified: Boolean) {
        if (ci.status == "SUCCESSFUL") fail("The card intent is already completed", "intent")
        when {
            card.expired() || declines.containsKey(card.number) -> { ci.status = "FAILED"; ci.state = "CARD_INTENT_FAILED" }
            card.number in threeDs && !verified -> { ci.state = "URL_TO_RENDER"; ci.pendingCard = card }
            else -> {
                ci.status = "SUCCESSFUL"; ci.state = "CARD_INTENT_SUCCESSFUL"; ci.pendingCard = null
                if (ci.customer.cards.none { it.number == card.number }) ci.customer.cards += card
            }
        }
    }

    /** POST client/tokens/receipt/ {receipt, method_id, card_token_intent_id}: a Google Pay receipt saved as a card token. */
    private fun tokenizeReceipt(merchant: Merchant, body: JsonObject): JsonObject {
        if (body.str("method_id") != "GOOGLE_PAY") fail("Invalid method", "method_id", "Only GOOGLE_PAY receipts are tokenized")
        val receipt = body.str("receipt")?.takeIf { it.isNotBlank() } ?: fail("Receipt is required", "receipt")
        val ci = cardIntents[body.str("card_token_intent_id")]?.takeIf { it.merchant == merchant }
            ?: fail("Card intent not found", "card_token_intent_id", code = 404)
        if (ci.status == "SUCCESSFUL") fail("The card intent is already completed", "card_token_intent_id")
        // The token is only a hash of the receipt and is never put in cards, so vaultCard and the
        // customer's saved cards never see it. The receipt is not decrypted into a card, which a
        // live Google Pay tokenization would need.
        val token = "ct_gp_${sha(receipt).take(12)}"
        ci.status = "SUCCESSFUL"; ci.state = "CARD_INTENT_SUCCESSFUL"
        return obj("id" to token)
    }

    // ---------------------------------------------------------------- payouts

    fun payoutInfo(po: PayoutIntent) = obj(
        "selected_method" to po.selected, "intent_sdk_state" to po.state, "brand_settings" to brandSettings(po.merchant), "next_action" to null,
        "intent" to obj("id" to po.id, "secret" to po.secret, "amount" to po.amount.toDouble(), "amount_currency" to po.currency,
            "is_live" to false, "max_payout_amount" to po.max.toDouble(), "form_only" to false, "status" to po.status,
            "payout_methods" to po.methods.map { obj("payout_method" to it, "payout_method_name" to payoutMethods[it], "checkout_icons" to emptyList<String>(),
                "confirmation_required" to false, "required_billing_fields" to payoutFields.getValue(it).map { f -> field(f) }) }),
        "action_data" to obj("transaction" to po.transaction,
            "form_fields" to po.selected?.takeIf { po.state == "FORM_FIELDS" }?.let { obj("billing_fields" to payoutFields.getValue(it).map { f -> field(f) }) }),
    )

    private fun updatePayoutMethod(po: PayoutIntent, body: JsonObject): JsonObject {
        if (po.status != "UNPROCESSED") fail("Payout intent is already processed", "intent")
        if (body.bool("reset_intent") == true) {
            po.selected = null; po.state = "METHOD_SELECTION"
            return payoutInfo(po)
        }
        val code = body.str("payout_method") ?: fail("Payout method is required", "payout_method")
        if (code !in po.methods) fail("Invalid payout method", "payout_method", "\"$code\" is not offered for this intent")
        po.selected = code; po.state = "FORM_FIELDS"
        return payoutInfo(po)
    }

    /** Hosted page: pays the payout out to the recipient's details. */
    fun payOut(po: PayoutIntent, method: String, fields: Map<String, String>, amount: BigDecimal): List<Pair<String, String>> {
        if (po.status != "UNPROCESSED") fail("Payout intent is already processed", "intent")
        if (method !in po.methods) return listOf("payout_method" to "Choose a payout method")
        val errors = checkFields(payoutFields.getValue(method), fields).toMutableList()
        if (amount <= ZERO || amount > po.max) errors += "amount" to "The amount must be between 0.01 and ${po.max.text()}"
        if (errors.isNotEmpty()) return errors
        val now = Instant.now().toString()
        val status = obj("id" to nextId("st"), "code" to "APPROVED", "message" to "Paid out", "value" to "SUCCESSFUL", "created" to now)
        // The payout is marked SUCCESSFUL at once, and nothing is sent to the given wallet number
        // or IBAN. A live payout transfers the money to the recipient.
        po.selected = method; po.status = "PROCESSED"; po.state = "INTENT_PROCESSED"
        po.transaction = obj("id" to nextId("trx"), "amount" to amount.toDouble(), "amount_currency" to po.currency, "max_payout_amount" to po.max.toDouble(),
            "payout_method_name" to payoutMethods[method], "pay_out_method" to method, "trx_status" to "SUCCESSFUL", "created" to now,
            "billing_data" to fields.filterKeys { it in payoutFields.getValue(method) }, "custom_fields" to emptyMap<String, String>(),
            "operations" to listOf(obj("id" to nextId("op"), "type" to "PAYOUT", "status" to "SUCCESSFUL",
                "amount" to obj("currency" to po.currency, "value" to amount.toDouble()), "latest_status" to status, "statuses" to listOf(status))))
        return emptyList()
    }

    // ---------------------------------------------------------------- subscriptions

    private fun planJson(p: SubPlan, customer: Customer?) = obj("id" to p.id, "name" to p.name, "description" to p.description,
        "amount" to p.amount.toDouble(), "currency" to p.currency, "recurrency" to p.recurrency, "recurrency_unit" to p.unit,
        "trial_period" to p.trialDays, "one_time_fee" to p.oneTimeFee.toDouble(), "is_live" to false, "created" to "2024-01-01T00:00:00Z",
        "discount_amount" to null, "discount_percentage" to null, "discount_cycles" to null, "recurring_cycles" to null,
        "already_subscribed" to (customer != null && subscribed(customer, p)))

    private fun subscribed(customer: Customer, p: SubPlan) =
        payments.values.any { it.subscription?.let { s -> s.customer == customer && s.plan == p && s.status in setOf("ACTIVE", "TRIAL") } == true }

    /** GET subscriptions/plan-groups/?include_plans&limit&offset&currency: the merchant's groups, a page at a time. */
    private fun planGroups(merchant: Merchant, q: Map<String, String>): JsonObject {
        val limit = q["limit"]?.let { it.toIntOrNull()?.takeIf { n -> n in 1..100 } ?: fail("Invalid limit", "limit", "Use 1 to 100") } ?: 10
        val offset = q["offset"]?.let { it.toIntOrNull()?.takeIf { n -> n >= 0 } ?: fail("Invalid offset", "offset") } ?: 0
        val currency = q["currency"]?.uppercase()?.takeIf { it.isNotBlank() }
        val plans = q["include_plans"] == "true"
        val all = groups.filter { it.merchant == merchant && (currency == null || it.currency == currency) }
        fun page(at: Int) = "${address}api/v1.4/subscriptions/plan-groups/?include_plans=$plans&limit=$limit&offset=$at" + (currency?.let { "&currency=$it" } ?: "")
        return obj("count" to all.size, "next" to if (offset + limit < all.size) page(offset + limit) else null,
            "previous" to if (offset > 0) page(maxOf(0, offset - limit)) else null,
            "data" to all.drop(offset).take(limit).map { g -> obj("id" to g.id, "name" to g.name, "currency" to g.currency,
                "created" to g.created.toString(), "plans" to if (plans) g.plans.map { planJson(it, null) } else null) })
    }

    private fun group(id: String) = groups.firstOrNull { it.id == id } ?: fail("Plan group not found", "embed", "No plan group $id", 404)

    private fun subscriber(g: PlanGroup, id: String?) = customers[id?.takeIf { it.isNotBlank() } ?: fail("Customer is required", "customer")]
        ?.takeIf { it.merchant == g.merchant } ?: fail("Customer not found", "customer", "No customer $id", 404)

    private fun subscriptionPlans(groupId: String, q: Map<String, String>): JsonObject {
        val g = group(groupId)
        val customer = subscriber(g, q["customer"])
        return obj("action_data" to obj("embed_details" to obj("plans" to g.plans.map { planJson(it, customer) })))
    }

    /** POST client/subscriptions/embeds/{g}/?plan&customer: a payment intent for the plan's first charge. */
    private fun selectSubscriptionPlan(groupId: String, q: Map<String, String>): JsonObject {
        val g = group(groupId)
        val customer = subscriber(g, q["customer"])
        val plan = g.plans.firstOrNull { it.id == q["plan"] } ?: fail("Plan not found", "plan", "No plan ${q["plan"]} in ${g.id}", 404)
        if (subscribed(customer, plan)) fail("Already subscribed", "plan", "The customer already has ${plan.name}")
        // Only this first charge is created: nothing here bills later periods, and a trial only
        // sets the subscription's status to TRIAL. A live subscription is charged again every
        // recurrency unit.
        val pi = PaymentIntent(nextId("pi"), g.merchant, plan.currency, plan.amount + plan.oneTimeFee, customer,
            methods.filter { it.code == "CARD" }, listOf(Item(plan.name, 1, plan.amount)) + (if (plan.oneTimeFee > ZERO) listOf(Item("One-time fee", 1, plan.oneTimeFee)) else emptyList()),
            Instant.now().plus(1, ChronoUnit.HOURS), "purchase")
        pi.subscription = Subscription(nextId("sub"), customer, plan, "NEW")
        payments[pi.id] = pi
        return info(pi)
    }
}

// -------------------------------------------------------------------- card rules

private val madaBins = listOf("446404", "440795", "440647", "421141", "474491", "588845", "968208", "457997", "457865", "468540", "588848", "539931")
private val troyBins = listOf("979206", "979208", "979207", "650161", "650173", "654997", "365771", "365772", "365773")

internal fun brandOf(number: String): String = when {
    madaBins.any { number.startsWith(it) } -> "mada"
    troyBins.any { number.startsWith(it) } -> "troy"
    Regex("^(5[1-5]|2(2[2-9]|[3-6][0-9]|7[0-1]))").containsMatchIn(number) -> "mastercard"
    number.startsWith("4") -> "visa"
    number.startsWith("34") || number.startsWith("37") -> "amex"
    else -> "unknown"
}

internal fun cvvLength(brand: String) = if (brand == "amex") 4 else 3

internal fun luhn(number: String): Boolean = number.reversed().mapIndexed { i, c ->
    val d = c.digitToInt() * (if (i % 2 == 1) 2 else 1)
    if (d > 9) d - 9 else d
}.sum() % 10 == 0

/** The card's last valid month, from a month and a two- or four-digit year; null when malformed. */
internal fun expiry(month: String, year: String): YearMonth? {
    val m = month.toIntOrNull()?.takeIf { it in 1..12 } ?: return null
    val y = year.toIntOrNull()?.let { if (year.length == 2) 2000 + it else if (year.length == 4) it else null } ?: return null
    return YearMonth.of(y, m)
}

/** ISO 13616 check: country, check digits and account, mod 97 == 1. */
internal fun validIban(text: String): Boolean {
    val iban = text.replace(" ", "").uppercase()
    if (!Regex("^[A-Z]{2}[0-9]{2}[A-Z0-9]{11,30}$").matches(iban)) return false
    val digits = (iban.drop(4) + iban.take(4)).map { if (it.isDigit()) it.toString() else (it - 'A' + 10).toString() }.joinToString("")
    return digits.toBigInteger().mod(97.toBigInteger()) == java.math.BigInteger.ONE
}

internal fun sha(text: String): String = MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
