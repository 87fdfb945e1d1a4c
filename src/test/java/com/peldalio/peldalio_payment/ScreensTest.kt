/*
 * Drives the plugin's method channel from a simulated Dart side, lets each screen it launches run
 * under Robolectric, and checks the reply that arrives once the screen closes. A test calls send
 * first, which registers a callback and returns a getter for the reply. It then calls screen() or
 * sheet() to start and answer what the plugin launched, and finally ok or cancelled, which pump
 * the main looper through await until the reply appears. The server address is shared through a
 * system property that is set in start and cleared in stop, so every test gets a freshly started
 * server.
 */
package com.peldalio.peldalio_payment

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import com.example.clean_architecture_poc.DartSide
import com.google.android.gms.wallet.PaymentSheetActivity
import com.peldalio.sdk.android.card.CardActivity
import com.peldalio.sdk.android.card.CardActivityViewModel
import com.peldalio.sdk.android.card.CardContract
import com.peldalio.sdk.android.card.CardResultContract
import com.peldalio.sdk.android.card.CardStatus
import com.peldalio.sdk.android.di.PeldaLioKoinApp
import com.peldalio.server.PaymentServer
import io.flutter.plugin.common.MethodChannel
import java.time.Duration
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The payment SDK's hosted screens and Google Pay, each reached from the start (MainActivity) through
 * the channel `peldalio_payment`, against the payment server stand-in. Robolectric starts no activity
 * by itself: each screen that the plugin launches is started here from its intent, driven on the
 * stand-in's page (HostedPage), and its result handed back to MainActivity as Android does.
 */
@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    /**
     * Started before each test and stopped after it; its address feeds both the system property
     * and every HostedPage.
     */
    private lateinit var server: PaymentServer
    private lateinit var dart: DartSide

    @Before
    fun start() {
        server = PaymentServer.start()
        // Set before DartSide is created, so anything that reads the property while it is being
        // built already sees this test's server.
        System.setProperty("peldalio.server", server.address)
        dart = DartSide()
    }

    @After
    fun stop() {
        // Cleared so the address of a server that is about to stop does not carry over past this
        // test.
        System.clearProperty("peldalio.server")
        server.stop()
    }

    /** Sends a call from the Dart side without waiting: the reply comes while the screen runs. */
    private fun send(method: String, args: String = "{}"): () -> DartSide.Reply? {
        // Captured by the callbacks below; it stays null until the plugin answers on the channel.
        var reply: DartSide.Reply? = null
        dart.activity.flutterEngine.dartExecutor.invokeMethod("peldalio_payment", method, DartSide.fromJson(args), object : MethodChannel.Result {
            override fun success(result: Any?) { reply = DartSide.Reply("success", result) }
            // Error details become the reply's value and the error code its code, which is what
            // cancelled and the refused-receipt test inspect.
            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { reply = DartSide.Reply("error", errorDetails, errorCode, errorMessage) }
            override fun notImplemented() { reply = DartSide.Reply("notImplemented") }
        })
        // Returned as a getter rather than a value, so callers can poll it while the screen runs;
        // calling it before the plugin answers gives null.
        return { reply }
    }

    /** Runs the main looper and its clock (Compose draws on frames) until [get] gives a value. */
    private fun <T> await(what: String, get: () -> T?): T {
        // A real-time deadline of 30 seconds; if get never yields, the loop fails with "no
        // <what>".
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            // Advances the main looper's simulated clock by 20 ms, running any posted and delayed
            // tasks that fall due, such as frame callbacks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            get()?.let { return it }
            if (System.currentTimeMillis() > end) throw AssertionError("no $what")
            // A short real sleep between rounds, so work on other threads can progress before get
            // is checked again.
            Thread.sleep(5)
        }
    }

    /**
     * Asserts a success reply and returns its value; the whole reply is the assertion message, so
     * a failure shows what actually arrived.
     */
    private fun ok(reply: () -> DartSide.Reply?) = await("reply") { reply() }.let {
        assertEquals("$it", "success", it.kind)
        it.value
    }

    /**
     * A cancel is expected as error code ERROR with details that are a JSON string whose type is
     * CANCELLED; details that are not a String throw on the cast.
     */
    private fun cancelled(reply: () -> DartSide.Reply?) = await("reply") { reply() }.let {
        assertEquals("$it", "ERROR", it.code)
        assertEquals("CANCELLED", JSONObject(it.value as String).getString("type"))
    }

    /** The screen the plugin launched for a result, started as Android starts it. */
    private fun screen(): Screen {
        // Each call takes the next recorded launch-for-result, so one screen() corresponds to one
        // launch by the plugin.
        val started = await("screen") { shadowOf(dart.activity).nextStartedActivityForResult }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(started.intent.component!!.className) as Class<Activity>
        // setup() drives the activity from creation through to resumed and visible, using the very
        // intent the plugin sent.
        return Screen(started.intent, Robolectric.buildActivity(type, started.intent).setup())
    }

    private inner class Screen(val intent: Intent, val controller: ActivityController<Activity>) {
        /**
         * Lazy, so the first use waits until the activity has a web view, and later uses share the
         * same HostedPage.
         */
        val page by lazy { HostedPage(server.address, await("web view") { HostedPage.webViewOf(controller.get()) }) }

        /** Waits until the screen finishes and hands its result back to MainActivity. */
        fun closed() {
            // Waits until the activity has called finish; only then are its result code and intent
            // read.
            val activity = await("finish") { controller.get().takeIf { it.isFinishing } }
            // Delivers the result to MainActivity as the answer to the same intent it launched, so
            // the plugin's result handling produces the channel reply.
            shadowOf(dart.activity).receiveResult(intent, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
        }

        /** The user leaves the screen (back) without finishing the page. */
        fun back() {
            (controller.get() as ComponentActivity).onBackPressedDispatcher.onBackPressed()
            // Back is expected to finish the screen; whatever result it set is forwarded, and the
            // cancel tests expect that to become CANCELLED.
            closed()
        }
    }

    /**
     * The wallet's payment sheet that the plugin opened, answered: the stand-in's own sheet (it
     * closes unpaid), or with [paidData] this test's sheet that pays (Google Pay's payment data JSON).
     */
    private fun sheet(paidData: String? = null) {
        // The sheet is recorded as a plain started activity, while its result is routed by the
        // intent-sender request code below.
        val opened = await("sheet") { shadowOf(dart.activity).nextStartedActivity }
        assertEquals(PaymentSheetActivity::class.java.name, opened.component?.className)
        val (code, data) = if (paidData == null) {
            // Without paidData, the PaymentSheetActivity class on the test classpath runs and its
            // own result code and intent are used.
            val stub = Robolectric.buildActivity(PaymentSheetActivity::class.java, opened).setup().get()
            shadowOf(stub).resultCode to shadowOf(stub).resultIntent
        } else {
            // A paid sheet returns RESULT_OK with the payment JSON in the PaymentData extra.
            Activity.RESULT_OK to Intent().putExtra("com.google.android.gms.wallet.PaymentData", paidData)
        }
        // Uses the request code of the last intent-sender launch, so the result reaches the
        // launcher the plugin registered for the sheet.
        shadowOf(dart.activity).callOnActivityResult(shadowOf(dart.activity).lastIntentSenderRequest.requestCode, code, data)
    }

    /**
     * The token is itself a JSON string, nested as a string value inside tokenizationData.
     */
    private fun paymentData(token: String, email: String) =
        JSONObject(mapOf("email" to email, "paymentMethodData" to mapOf("type" to "CARD", "tokenizationData" to mapOf("type" to "PAYMENT_GATEWAY", "token" to token)))).toString()

    /**
     * Field names the hosted form's inputs take when submitted.
     */
    private val card = mapOf("card_number" to "4242424242424242", "expiry_month" to "12", "expiry_year" to "39", "cvv" to "123", "card_holder_name" to "Amal Test")
    /**
     * Base of the environment's embed pages; page URLs and resulting statuses are compared against
     * it.
     */
    private val embed = "https://embed.sdk-backend.example/embed/"
    /**
     * A fragment without braces, spliced into call arguments either after intentId or wrapped in
     * braces alone.
     */
    private val googlePay = """"currency": "USD", "countryCode": "US", "amount": 25, "gateway": "example", "gatewayMerchantId": "gw_1", "merchantId": "m_1", "merchantName": "Local Test Shop""""

    /**
     * Reads intent.<key> from a details reply.
     */
    private fun JSONObject.intent(key: String) = getJSONObject("intent").getString(key)

    @Test
    fun renderFormPaysAPaymentAndAPayoutOnTheHostedPage() {
        val paid = send("renderForm", """{"intentId": "pi_seed_usd"}""")
        val payment = screen()
        assertTrue(payment.page.url, payment.page.url.startsWith("${embed}payment/pi_seed_usd?lang=en&agent=android&sdk=true"))
        // submit returns the URL the page lands on; a status=successful URL on the embed host is
        // what the screen is expected to finish on.
        assertEquals("${embed}payment/pi_seed_usd?status=successful", payment.page.submit("pay", card))
        payment.closed()
        // The success value is the intent details as a JSON string.
        val details = JSONObject(ok(paid) as String)
        assertEquals("PROCESSED", details.intent("status"))
        assertEquals("SUCCESSFUL", details.getJSONObject("transaction").getString("status"))

        val paidOut = send("renderForm", """{"intentId": "po_seed_1", "intentType": "payout"}""")
        val payout = screen()
        assertTrue(payout.page.url, payout.page.url.startsWith("${embed}payout/po_seed_1?"))
        payout.page.submit("payout", mapOf("payout_method" to "WALLET", "phone_number" to "01012345678", "amount" to "40"))
        payout.closed()
        val payoutDetails = JSONObject(ok(paidOut) as String)
        assertEquals("PROCESSED", payoutDetails.intent("status"))
        // The amount 40 entered as text in the form comes back as the number 40.0 in the
        // transaction.
        assertEquals(40.0, payoutDetails.getJSONObject("transaction").getDouble("amount"), 0.0)

        val left = send("renderForm", """{"intentId": "pi_seed_1"}""")
        // Leaving without submitting must reply CANCELLED rather than success.
        screen().back()
        cancelled(left)
    }

    @Test
    fun renderUrlAndSubscriptionEmbed() {
        val url = send("renderURL", """{"url": "${embed}payment/pi_seed_1", "intentId": "pi_seed_1"}""")
        val given = screen()
        // Unlike renderForm, the given URL is loaded exactly as passed, without the lang, agent
        // and sdk query parameters.
        assertEquals("${embed}payment/pi_seed_1", given.page.url)
        // Overrides only card_number; the test expects a success reply whose state type is
        // transaction_failed.
        given.page.submit("pay", card + ("card_number" to "4000000000000002"))
        given.closed()
        val declined = JSONObject(ok(url) as String)
        assertEquals("transaction_failed", declined.getJSONObject("state").getString("type"))

        // The key is set, and its reply awaited, before the subscription calls that follow.
        assertEquals("success", send("setPublicKey", """{"publicKey": "pk_test_local"}""").let { await("key") { it() } }.kind)
        val selected = send("selectSubscriptionPlan", """{"planGroupId": "spg_seed_1", "customerId": "cus_seed_1", "planId": "sp_gold_monthly"}""")
        // The payment intent id comes from the plan-selection reply and is then used to open its
        // embed page.
        val intentId = JSONObject(ok(selected) as String).intent("id")
        val subscribed = send("renderSubscriptionEmbed", """{"intentId": "$intentId"}""")
        val plan = screen()
        assertTrue(plan.page.url, plan.page.url.startsWith("${embed}subscription-plan/$intentId?"))
        assertTrue(plan.page.html().contains("Gold"))
        plan.page.submit("pay", card)
        plan.closed()
        val details = JSONObject(ok(subscribed) as String)
        assertEquals(intentId, details.intent("id"))
        assertEquals("PROCESSED", details.intent("status"))
        assertEquals("sp_gold_monthly", details.getJSONObject("subscription_info").getJSONObject("plan").getString("id"))
    }

    @Test
    fun renderCreateBankAccountTokenEmbedRepliesWithTheStatus() {
        val added = send("renderCreateBankAccountTokenEmbed", """{"intentId": "bai_seed_2"}""")
        val bank = screen()
        assertTrue(bank.page.url, bank.page.url.startsWith("${embed}bankaccount/bai_seed_2?"))
        // Submitting the bank form lands on a pending_approval status, which the reply returns as
        // the plain string PENDING_APPROVAL.
        assertEquals("${embed}bankaccount/bai_seed_2?status=pending_approval",
            bank.page.submit("add", mapOf("account_holder" to "Amal Test", "account_number" to "79927398713")))
        bank.closed()
        assertEquals("PENDING_APPROVAL", ok(added))

        val left = send("renderCreateBankAccountTokenEmbed", """{"intentId": "bai_seed_1"}""")
        screen().back()
        cancelled(left)
    }

    @Test
    fun googlePay() {
        // Google Pay reports not ready in this environment, yet the sheet is still opened below.
        assertEquals(false, ok(send("isReadyForGooglePay")))
        val unpaid = send("presentForGooglePay", """{"intentId": "pi_seed_usd", $googlePay}""")
        // The unpaid sheet makes both presentForGooglePay and generateGooglePayReceipt reply
        // CANCELLED.
        sheet()
        cancelled(unpaid)
        val noReceipt = send("generateGooglePayReceipt", "{$googlePay}")
        sheet()
        cancelled(noReceipt)

        val paid = send("presentForGooglePay", """{"intentId": "pi_seed_usd", $googlePay}""")
        // Paid sheet data processes the intent, and its transaction method is recorded as
        // GOOGLE_PAY.
        sheet(paymentData("""{"signature": "sig_1"}""", "amal@example.com"))
        val details = JSONObject(ok(paid) as String)
        assertEquals("PROCESSED", details.intent("status"))
        assertEquals("GOOGLE_PAY", details.getJSONObject("transaction").getString("method"))
        val receipt = send("generateGooglePayReceipt", "{$googlePay}")
        sheet(paymentData("""{"signature": "sig_2"}""", "amal@example.com"))
        val json = JSONObject(ok(receipt) as String)
        // The receipt carries the signature from inside the token and the billing email from the
        // payment data.
        assertEquals("sig_2", json.getJSONObject("receipt").getString("signature"))
        assertEquals("amal@example.com", json.getJSONObject("receipt_billing_data").getString("email"))
    }

    @Test
    fun screenRules() {
        // A status on another host than the environment's embed pages is not the page's result.
        val paid = send("renderForm", """{"intentId": "pi_seed_usd"}""")
        val payment = screen()
        // Same path and status as a successful payment, but on another host.
        payment.page.visit("https://elsewhere.example/embed/payment/pi_seed_usd?status=successful")
        // Ten 20 ms rounds give the screen 200 ms of looper time in which to react before the
        // check that it did not finish.
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
        assertFalse(payment.controller.get().isFinishing)
        // A page's intent: link goes to whichever browsable app takes it, not to the component it names.
        val web = HostedPage.webViewOf(payment.controller.get())!!
        val link = "intent://pay#Intent;scheme=bankapp;component=${dart.activity.packageName}/${CardActivity::class.java.name};end"
        // True means the web view does not load the link itself; the screen hands it on instead.
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, link))
        val handed = shadowOf(payment.controller.get()).nextStartedActivity
        assertEquals("bankapp://pay", handed.dataString)
        // The component named in the link is dropped, so the intent cannot target the SDK's own
        // card screen.
        assertNull(handed.component)
        assertTrue(handed.hasCategory(Intent.CATEGORY_BROWSABLE))
        payment.page.submit("pay", card)
        payment.closed()
        assertEquals("PROCESSED", JSONObject(ok(paid) as String).intent("status"))

        // The card screen (CardResultContract) returns the card-token intent's status.
        val cardScreen = Robolectric.buildActivity(CardActivity::class.java, CardResultContract().createIntent(dart.activity, "ci_seed_1")).setup()
        val page = HostedPage(server.address, await("web view") { HostedPage.webViewOf(cardScreen.get()) })
        assertEquals("${embed}card/ci_seed_1?status=successful", page.submit("pay", card))
        val done = await("finish") { cardScreen.get().takeIf { it.isFinishing } }
        // parseResult turns the finished activity's code and intent into a CardStatus; a success
        // carries the card-token intent's id.
        val status = CardResultContract().parseResult(shadowOf(done).resultCode, shadowOf(done).resultIntent)
        assertEquals("ci_seed_1", (status as CardStatus.Success).cardResult.id)

        // A status whose card information can't be fetched ends the card screen's loading.
        val unknown = PeldaLioKoinApp.app.get<CardActivityViewModel>()
        unknown.setEvent(CardContract.Event.Init("ci_unknown", null))
        unknown.setEvent(CardContract.Event.OnWebViewUrlChanged("${embed}card/ci_unknown?status=successful"))
        // Loading starts as soon as the status URL is seen.
        assertTrue(unknown.viewState.value.isLoading)
        // Waits up to 5 seconds for loading to end after the card information fails to be fetched.
        dart.waitUntil(5_000) { !unknown.viewState.value.isLoading }
        assertFalse(unknown.viewState.value.isLoading)
    }

    @Test
    fun aRefusedReceiptRepliesWithTheError() {
        val refused = send("presentForGooglePay", """{"intentId": "pi_seed_usd", $googlePay}""")
        // The incomplete email makes the refusal come back as an ERROR whose first errors entry
        // has the key email.
        sheet(paymentData("""{"signature": "sig_1"}""", "amal@"))
        val error = await("reply") { refused() }
        assertEquals("$error", "ERROR", error.code)
        assertEquals("email", JSONObject(error.value as String).getJSONArray("errors").getJSONObject(0).getString("key"))
        // After the refusal, the intent is still UNPROCESSED on the server.
        assertEquals("UNPROCESSED", JSONObject(ok(send("getIntentDetails", """{"intentId": "pi_seed_usd"}""")) as String).intent("status"))
    }
}
