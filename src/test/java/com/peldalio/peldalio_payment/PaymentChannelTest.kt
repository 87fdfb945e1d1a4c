/*
 * Plays each job of the peldalio_payment channel from MainActivity through DartSide, against a
 * PaymentServer started in-process for each test and named by the peldalio.server property.
 * Arguments are written as JSON and turned by DartSide.fromJson into the maps the codec delivers.
 * ok parses a success reply's JSON text, and error checks an ERROR reply and parses its JSON
 * details. The public key, version, card form configuration and locale live in process-wide
 * objects, so stop() resets them after each test. Within a test the calls build on one another,
 * since the server keeps the intents, balances and cards they change.
 */
package com.peldalio.peldalio_payment

import com.example.clean_architecture_poc.DartSide
import com.peldalio.server.PaymentServer
import com.peldalio.shared.di.PeldaLioStore
import com.peldalio.shared.localization.Locale
import com.peldalio.shared.localization.LocalizationManager
import com.peldalio.shared.securevault.models.CardFormConfiguration
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The jobs of the `peldalio_payment` channel, each played from the start (MainActivity) on the Dart
 * side, against the payment server stand-in started in-process and named by `peldalio.server`.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentChannelTest {
    private lateinit var server: PaymentServer
    private lateinit var dart: DartSide

    @Before
    fun start() {
        // The server starts and its address is published before DartSide launches the activity.
        server = PaymentServer.start()
        System.setProperty("peldalio.server", server.address)
        dart = DartSide()
    }

    @After
    fun stop() {
        System.clearProperty("peldalio.server")
        server.stop()
        // PeldaLioStore and LocalizationManager outlive the test instance, so their values are put
        // back here for the next test.
        PeldaLioStore.publicKey = null
        PeldaLioStore.crossPlatformVersion = null
        PeldaLioStore.cardFormConfiguration = CardFormConfiguration()
        LocalizationManager.updateLocale(Locale.En)
    }

    /** Invokes a channel method with arguments given as JSON, as the Dart codec delivers them. */
    private fun call(method: String, args: String = "{}") = dart.invoke("peldalio_payment", method, DartSide.fromJson(args))

    /** The success reply, decoded from the JSON text the plugin sends. */
    private fun ok(method: String, args: String = "{}"): JSONObject {
        val reply = call(method, args)
        assertEquals("$method: $reply", "success", reply.kind)
        // A success value here is JSON text, not a map.
        return JSONObject(reply.value as String)
    }

    /** The error reply's JSON details; the code is the plugin's "ERROR". */
    private fun error(method: String, args: String = "{}"): JSONObject {
        val reply = call(method, args)
        assertEquals("$method: $reply", "error", reply.kind)
        assertEquals("ERROR", reply.code)
        // The details repeat the reply's message, which is checked on the way.
        return JSONObject(reply.value as String).also { assertEquals(reply.message, it.getString("message")) }
    }

    /**
     * Returns the key of each entry in the details' errors array, in order.
     */
    private fun JSONObject.errorKeys() = getJSONArray("errors").let { a -> (0 until a.length()).map { a.getJSONObject(it).getString("key") } }

    private fun JSONArray.ids(key: String = "id") = (0 until length()).map { getJSONObject(it).getString(key) }

    /**
     * Sets a valid key through the channel, whose success reply carries null.
     */
    private fun key() = assertNull(call("setPublicKey", """{"publicKey": "pk_test_local"}""").value)

    private fun fillCard(number: String, cvv: String = "123") {
        // All five fields are set, with the holder name and expiry fixed, and each set is expected
        // to answer success.
        for ((field, value) in listOf("card_number" to number, "card_holder_name" to "Amal Test", "expiry_month" to "12", "expiry_year" to "39", "cvv" to cvv)) {
            assertEquals("success", call("setCardField", """{"fieldType": "$field", "value": "$value"}""").value)
        }
    }

    @Test
    fun configurationReachesTheServerAsHeaders() {
        // With locale ar and no public key, getMethods fails with the Arabic required-key message.
        assertNull(call("setLocale", """{"locale": "ar"}""").value)
        val noKey = error("getMethods", """{"currency": "EGP", "amount": 10}""")
        assertEquals(Locale.localizedStrings(Locale.Ar).required_public_api_key_get_methods, noKey.getString("message"))
        // setPublicKey without a publicKey argument gives an UNKNOWN error.
        assertEquals("UNKNOWN", error("setPublicKey").getString("type"))

        assertNull(call("setPublicKey", """{"publicKey": "pk_unknown"}""").value)
        // An unknown key is refused with an error keyed X-PUBLIC-KEY.
        assertEquals(listOf("X-PUBLIC-KEY"), error("getMethods", """{"currency": "EGP"}""").errorKeys())
        key()
        assertNull(call("setVersionName", """{"versionName": "beta"}""").value)
        // The version name set here is refused under the key x-sdk-cp-version, and the details
        // mention beta.
        val version = error("getMethods", """{"currency": "EGP"}""")
        assertEquals(listOf("x-sdk-cp-version"), version.errorKeys())
        assertTrue(version.toString(), version.toString().contains("beta"))
        assertNull(call("setVersionName", """{"versionName": "3.1.0"}""").value)
        assertNull(call("setLogLevel", """{"logLevel": "ERROR"}""").value)
        // With a valid key and version, the three methods come back in the server's order.
        assertEquals(listOf("CARD", "WALLET", "CASH"), ok("getMethods", """{"currency": "EGP", "amount": 100}""").getJSONArray("payment_methods").ids())

        val holderRequired = """{"configuration": {"isCardHolderNameRequired": true}}"""
        assertEquals("Success", call("setCardFormConfiguration", holderRequired).value)
        // An empty holder name, now required, fails validation.
        call("setCardField", """{"fieldType": "card_holder_name", "value": ""}""")
        assertFalse(ok("validateCardField", """{"fieldType": "card_holder_name"}""").getBoolean("isValid"))
        // A string where a boolean is expected gives code 1000 in the reply.
        assertEquals("1000", call("setCardFormConfiguration", """{"configuration": {"isCardHolderNameRequired": "yes"}}""").code)
    }

    @Test
    fun intentDetailsAndMethods() {
        key()
        val payment = ok("getIntentDetails", """{"intentId": "pi_seed_1"}""")
        assertEquals("100.00", payment.getJSONObject("intent").getJSONObject("amount").getString("value"))
        assertEquals(250.0, payment.getDouble("walletBalance"), 0.0)
        assertEquals("method_selection", payment.getJSONObject("state").getString("type"))
        assertEquals(listOf("T-shirt", "Socks"), payment.getJSONArray("productItems").ids("name"))
        // intentType payout reads a payout intent, whose state lists payout methods.
        val payout = ok("getIntentDetails", """{"intentId": "po_seed_1", "intentType": "payout"}""")
        assertEquals(500.0, payout.getJSONObject("intent").getJSONObject("amount").getDouble("maxPayout"), 0.0)
        assertEquals(listOf("WALLET", "BANK_TRANSFER"), payout.getJSONObject("state").getJSONObject("methods").getJSONArray("payout_methods").ids())

        // getMethods by intent id also returns that intent's saved cards.
        val byIntent = ok("getMethods", """{"intentId": "pi_seed_2"}""")
        assertEquals(listOf("CARD", "INSTALLMENTS"), byIntent.getJSONArray("payment_methods").ids())
        assertEquals(listOf("ct_seed_visa", "ct_seed_mc"), byIntent.getJSONArray("saved_cards").ids())
        // By currency and amount, with a customer, the reply adds express methods and the
        // customer's balance.
        val byAmount = ok("getMethods", """{"currency": "USD", "amount": 25, "customer": "cus_seed_1"}""")
        assertEquals(listOf("CARD"), byAmount.getJSONArray("payment_methods").ids())
        assertEquals(listOf("GOOGLE_PAY"), byAmount.getJSONArray("express_methods").ids())
        assertEquals(250.0, byAmount.getJSONArray("customer_balances").getJSONObject(0).getDouble("balance"), 0.0)
        // An unknown intent id comes back with an error keyed intent.
        assertEquals(listOf("intent"), error("getIntentDetails", """{"intentId": "pi_none"}""").errorKeys())
    }

    @Test
    fun methodChoiceAndReset() {
        // No public key is set in this test, and the calls are still expected to succeed.
        val card = ok("proceedWithMethod", """{"intentId": "pi_seed_1", "selectedMethodId": "CARD", "methodType": "PAYMENT_METHOD"}""")
        val form = card.getJSONObject("intentDetails").getJSONObject("state")
        assertEquals("form_fields", form.getString("type"))
        // Choosing CARD moves the state to form_fields with a tokenize access token and marks the
        // method selected.
        assertTrue(form.getJSONObject("tokenizeCardInfo").getString("access_token").startsWith("vat_"))
        assertTrue(card.getJSONObject("intentMethods").getJSONArray("payment_methods").getJSONObject(0).getBoolean("isSelected"))
        // Reset returns the intent to method_selection, so the next choice starts clean.
        val reset = ok("resetSelectedMethod", """{"intentId": "pi_seed_1"}""").getJSONObject("intentDetails")
        assertEquals("method_selection", reset.getJSONObject("state").getString("type"))

        val saved = ok("proceedWithMethod", """{"intentId": "pi_seed_1", "selectedMethodId": "ct_seed_mc", "methodType": "SAVE_CARD"}""")
        val cvv = saved.getJSONObject("intentDetails").getJSONObject("state")
        // A saved card leads to a CVV step carrying the card's bin.
        assertEquals("saved_card_cvv", cvv.getString("type"))
        assertEquals("555555", cvv.getJSONObject("cardTokenData").getString("bin"))

        val balance = ok("proceedWithMethod", """{"intentId": "pi_seed_1", "selectedMethodId": "balance", "methodType": "CUSTOMER_BALANCE"}""")
        assertEquals("PROCESSED", balance.getJSONObject("intentDetails").getJSONObject("intent").getString("status"))
        // Paying from the balance processed the intent of 100.00, so the wallet drops from 250 to
        // 150.
        assertEquals(150.0, ok("getIntentDetails", """{"intentId": "pi_seed_1"}""").getDouble("walletBalance"), 0.0)
        // For pi_seed_2 the balance choice is refused with key use_wallet.
        assertEquals(listOf("use_wallet"), error("proceedWithMethod", """{"intentId": "pi_seed_2", "methodType": "CUSTOMER_BALANCE"}""").errorKeys())

        // A JSON fragment spliced into the objects below; the four quotes at its end are the
        // closing quote of payout plus the raw string's end.
        val payout = """"intentId": "po_seed_1", "intentType": "payout""""
        val wallet = ok("proceedWithMethod", """{$payout, "selectedMethodId": "WALLET", "methodType": "PAYOUT_METHOD"}""")
        assertEquals("phone_number", wallet.getJSONObject("intentDetails").getJSONObject("state").getJSONArray("billingFields").getJSONObject(0).getString("name"))
        // Reset works for payouts too when intentType is given.
        assertEquals("method_selection", ok("resetSelectedMethod", "{$payout}").getJSONObject("intentDetails").getJSONObject("state").getString("type"))
        // A payment method type on a payout intent is refused as UNKNOWN.
        assertEquals("UNKNOWN", error("proceedWithMethod", """{$payout, "selectedMethodId": "WALLET", "methodType": "PAYMENT_METHOD"}""").getString("type"))
    }

    @Test
    fun checkoutChangesTheIntentOnTheServer() {
        key()
        // Cash leaves the intent waiting for the user, with a message about the payment reference.
        val cash = ok("submitForm", """{"intentId": "pi_seed_1", "selectedMethodId": "CASH", "billingData": {"email": "amal@example.com"}}""")
        assertEquals("transaction_waiting_user_action", cash.getJSONObject("state").getString("type"))
        assertTrue(cash.getJSONObject("transaction").getJSONArray("external_action_message").getString(0).contains("reference"))
        // A three-digit phone number is rejected with key phone_number.
        val phone = error("submitForm", """{"intentId": "pi_seed_1", "selectedMethodId": "WALLET", "billingData": {"phone_number": "123"}}""")
        assertEquals(listOf("phone_number"), phone.errorKeys())

        fillCard("4000000000000002")
        // The form's card is tokenized first; pay then sends only the token and the CVV.
        val declinedToken = ok("collectCardForm").getString("card_token")
        val declined = ok("pay", """{"intentId": "pi_seed_usd", "cardData": {"card_token": "$declinedToken", "cvv": "123"}}""")
        assertEquals("transaction_failed", declined.getJSONObject("state").getString("type"))
        // The test expects the first card to fail the transaction with response code DO_NOT_HONOR.
        assertEquals("DO_NOT_HONOR", declined.getJSONObject("transaction").getString("response_code"))
        // The same form is refilled with another card, replacing every field.
        fillCard("4242424242424242")
        val token = ok("collectCardForm").getString("card_token")
        val paid = ok("pay", """{"intentId": "pi_seed_usd", "cardData": {"card_token": "$token", "cvv": "123"}}""")
        assertEquals("PROCESSED", paid.getJSONObject("intent").getString("status"))
        assertEquals("SUCCESSFUL", paid.getJSONObject("transaction").getString("status"))
        // A later read confirms the server kept the processed status.
        assertEquals("PROCESSED", ok("getIntentDetails", """{"intentId": "pi_seed_usd"}""").getJSONObject("intent").getString("status"))

        // Selecting the saved card puts pi_seed_2 in the CVV step that submitCardCVV needs.
        ok("proceedWithMethod", """{"intentId": "pi_seed_2", "selectedMethodId": "ct_seed_mc", "methodType": "SAVE_CARD"}""")
        // A two-digit CVV is refused before the three-digit one processes the intent.
        assertEquals(listOf("cvv"), error("submitCardCVV", """{"intentId": "pi_seed_2", "cvv": "12"}""").errorKeys())
        assertEquals("intent_processed", ok("submitCardCVV", """{"intentId": "pi_seed_2", "cvv": "123"}""").getJSONObject("state").getString("type"))

        val secret = ok("getIntentDetails", """{"intentId": "pi_seed_1"}""").getJSONObject("intent").getString("secret")
        // Deleting a saved card needs the secret of an intent; a wrong one is refused with key
        // secret.
        assertEquals(listOf("secret"), error("deleteSavedCard", """{"cardTokenId": "ct_seed_visa", "intentSecret": "wrong"}""").errorKeys())
        assertEquals("success", call("deleteSavedCard", """{"cardTokenId": "ct_seed_visa", "intentSecret": "$secret"}""").kind)
        // Only the card not deleted remains.
        assertEquals(listOf("ct_seed_mc"), ok("getMethods", """{"intentId": "pi_seed_1"}""").getJSONArray("saved_cards").ids())
    }

    @Test
    fun discountAndFeesChangeTheTotals() {
        val discount = ok("updateDiscount", """{"intentId": "pi_seed_usd", "discount": {"title": {"en": "Promo"}, "type": "percentage", "value": "10"}}""")
        // 10 percent off 25.00 gives 22.50.
        assertEquals("22.50", discount.getString("amount"))
        assertEquals("percentage", discount.getJSONObject("discount").getString("type"))
        val fees = ok("updateFees", """{"intentId": "pi_seed_usd", "fees": [{"title": {"en": "Delivery"}, "value": "5"}]}""")
        // Fees are added after the discount: 22.50 + 5 = 27.50.
        assertEquals("27.50", fees.getString("amount"))
        val intent = ok("getIntentDetails", """{"intentId": "pi_seed_usd"}""").getJSONObject("intent")
        assertEquals("27.50", intent.getJSONObject("amount").getString("value"))
        // totalDiscount is 25.00 − 22.50 = 2.50.
        assertEquals("2.50", intent.getString("totalDiscount"))
        val tooMuch = error("updateDiscount", """{"intentId": "pi_seed_usd", "discount": {"type": "amount", "value": "30"}}""")
        // An amount discount of 30, above the 25.00 base, is refused on discount.value.
        assertEquals(listOf("discount.value"), tooMuch.errorKeys())
    }

    @Test
    fun installmentPlans() {
        key()
        // This method replies with a list of JSON strings, one per plan, rather than one JSON
        // text.
        val plans = call("getInstallmentPlans", """{"amount": 1500, "currency": "EGP", "first6Digits": "555555"}""").value as List<*>
        val cib = plans.map { JSONObject(it as String) }
        assertEquals(listOf("CIB-6", "CIB-12"), cib.map { it.getString("id") })
        assertEquals(listOf(6, 12), cib.map { it.getInt("installmentPeriod") })
        // The twelve-month plan's formatted instalment is 137.5 for an amount of 1500.
        assertEquals(137.5, cib[1].getJSONObject("amount").getDouble("formatted"), 0.0)
        val chosen = ok("selectInstallmentPlan", """{"intentId": "pi_seed_2", "installmentPlanData": {"id": "CIB-6", "issuer_code": "CIB"}}""")
        // Choosing a plan selects INSTALLMENTS and moves the intent to the card form.
        assertEquals("INSTALLMENTS", chosen.getString("selected_method"))
        assertEquals("form_fields", chosen.getJSONObject("state").getString("type"))
        val big = error("selectInstallmentPlan", """{"intentId": "pi_seed_2", "installmentPlanData": {"id": "CIB-24", "issuer_code": "CIB"}}""")
        // A plan id not among those offered is refused with key installment_id.
        assertEquals(listOf("installment_id"), big.errorKeys())
    }

    @Test
    fun subscriptionPlans() {
        key()
        val groups = ok("getSubscriptionPlanGroups", """{"currency": "EGP"}""")
        assertEquals(1, groups.getInt("count"))
        // The single group holds a monthly and a yearly plan.
        assertEquals(listOf("sp_gold_monthly", "sp_gold_yearly"), groups.getJSONArray("planGroups").getJSONObject(0).getJSONArray("plans").ids())
        // Like installment plans, these plans come back as a list of JSON strings.
        val plans = (call("getSubscriptionPlans", """{"planGroupId": "spg_seed_1", "customerId": "cus_seed_1"}""").value as List<*>).map { JSONObject(it as String) }
        assertEquals(listOf(99.0, 999.0), plans.map { it.getDouble("amount") })
        val yearly = """{"planGroupId": "spg_seed_1", "customerId": "cus_seed_1", "planId": "sp_gold_yearly"}"""
        val intent = ok("selectSubscriptionPlan", yearly).getJSONObject("intent")
        // Choosing the yearly plan creates an intent; 1049.00 is the amount the server gives for
        // it.
        assertEquals("1049.00", intent.getJSONObject("amount").getString("value"))
        // pi_0001 is the first intent this fresh server creates.
        assertEquals("pi_0001", intent.getString("id"))
        // Without planId the reply is Invalid plan id.
        assertEquals("Invalid plan id", error("selectSubscriptionPlan", """{"planGroupId": "spg_seed_1", "customerId": "cus_seed_1"}""").getString("message"))
    }

    @Test
    fun cardVault() {
        key()
        // The number is typed with spaces and the CVV has two digits; only the CVV is expected to
        // be invalid.
        fillCard("4242 4242 4242 4242", cvv = "12")
        assertFalse(ok("validateCardField", """{"fieldType": "cvv"}""").getBoolean("isValid"))
        assertFalse(ok("isValidCardForm").getBoolean("isValid"))
        val invalid = error("collectCardForm")
        // Collecting a form with an invalid field fails as CARD_VALIDATION before any token is
        // made.
        assertEquals("CARD_VALIDATION", invalid.getString("type"))
        assertEquals(listOf("cvv"), invalid.errorKeys())

        call("setCardField", """{"fieldType": "cvv", "value": "123"}""")
        // The length is 16, counting digits without the typed spaces.
        assertEquals(16, ok("validateCardField", """{"fieldType": "card_number"}""").getInt("length"))
        assertTrue(ok("isValidCardForm").getBoolean("isValid"))
        val vault = ok("collectCardForm")
        // ct_0001 is the first token this server issues, and its last four digits are 4242.
        assertEquals("ct_0001", vault.getString("card_token"))
        assertEquals("4242", vault.getString("last_four_digits"))
        assertEquals("National Bank", ok("binLookup").getString("issuer"))
        // binLookupWithCardData looks up the bin given in the call instead of the form's card.
        assertEquals("Commercial International Bank", ok("binLookupWithCardData", """{"cardData": {"first_six_digits": "555555"}}""").getString("issuer"))
        val created = call("createCardToken", """{"cardIntentId": "ci_seed_1", "cardData": {"card_token": "ct_0001"}}""")
        // This reply is JSON text with a type of card_intent_successful.
        assertEquals("card_intent_successful", JSONObject(created.value as String).getString("type"))
    }

    @Test
    fun paymentReceipt() {
        // The receipt is itself JSON inside a JSON string, hence the escaped quotes.
        val badEmail = """{"intentId": "pi_seed_usd", "nativePayReceipt": {"receipt": "{\"token\": \"x\"}", "receipt_billing_data": {"email": "no"}}}"""
        // The billing email no is rejected with key email.
        assertEquals(listOf("email"), error("submitPaymentReceipt", badEmail).errorKeys())
        val receipt = """{"intentId": "pi_seed_usd", "nativePayReceipt": {"receipt": "{\"token\": \"x\"}", "receipt_billing_data": {"email": "amal@example.com"}}}"""
        val paid = ok("submitPaymentReceipt", receipt)
        assertEquals("PROCESSED", paid.getJSONObject("intent").getString("status"))
        // A receipt payment records GOOGLE_PAY as the method and keeps the billing data.
        assertEquals("GOOGLE_PAY", paid.getJSONObject("transaction").getString("method"))
        assertTrue(paid.getJSONObject("transaction").getString("billing_data").contains("amal@example.com"))
        // Without nativePayReceipt the reply is Invalid receipt data.
        assertEquals("Invalid receipt data", error("submitPaymentReceipt", """{"intentId": "pi_seed_usd"}""").getString("message"))
    }

    @Test
    fun everyCallGetsOneReply() {
        // An unknown method gets notImplemented rather than no reply.
        assertEquals("notImplemented", call("noSuchMethod").kind)
        // Setting the native pay config answers success.
        assertEquals("success", call("setNativeGooglePayConfig", """{"config": {"environment": "TEST"}}""").kind)
        key()
        // Each missing argument gets its own message: customer id, card data and card intent id.
        assertEquals("Invalid customer id", error("getSubscriptionPlans", """{"planGroupId": "spg_seed_1"}""").getString("message"))
        assertEquals("Invalid card data", error("pay", """{"intentId": "pi_seed_1"}""").getString("message"))
        assertEquals("Invalid card intent id", error("createCardToken", """{"cardData": {"card_token": "ct_1"}}""").getString("message"))

        // Starting and stopping a server yields an address where nothing answers.
        val gone = PaymentServer.start().also { it.stop() }
        // The property changes after the activity has started, and the failure below shows the
        // next request uses the new address.
        System.setProperty("peldalio.server", gone.address)
        val refused = error("getIntentDetails", """{"intentId": "pi_seed_1"}""")
        // A refused connection gives the generic something_wrong message.
        assertEquals(Locale.localizedStrings(Locale.En).something_wrong, refused.getString("message"))

        // A gateway's error page instead of the API's JSON is still the server's error.
        val gateway = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            // Answers every path with 502 and an HTML body instead of JSON.
            createContext("/") { it.sendResponseHeaders(502, 0); it.responseBody.use { body -> body.write("<html>Bad Gateway</html>".toByteArray()) } }
            start()
        }
        System.setProperty("peldalio.server", "http://127.0.0.1:${gateway.address.port}/")
        val page = error("getIntentDetails", """{"intentId": "pi_seed_1"}""")
        // Stopped only after the reply, which the channel has already delivered.
        gateway.stop(0)
        // The HTML error is reported as a NETWORK error with the generic message.
        assertEquals("NETWORK", page.getString("type"))
        assertEquals(Locale.localizedStrings(Locale.En).something_wrong, page.getString("message"))
    }
}
