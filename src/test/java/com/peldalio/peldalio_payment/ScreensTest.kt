package com.peldalio.peldalio_payment

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import com.example.clean_architecture_poc.DartSide
import com.peldalio.server.PaymentServer
import io.flutter.plugin.common.MethodChannel
import java.time.Duration
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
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
    private lateinit var server: PaymentServer
    private lateinit var dart: DartSide

    @Before
    fun start() {
        server = PaymentServer.start()
        System.setProperty("peldalio.server", server.address)
        dart = DartSide()
    }

    @After
    fun stop() {
        System.clearProperty("peldalio.server")
        server.stop()
    }

    /** Sends a call from the Dart side without waiting: the reply comes while the screen runs. */
    private fun send(method: String, args: String = "{}"): () -> DartSide.Reply? {
        var reply: DartSide.Reply? = null
        dart.activity.flutterEngine.dartExecutor.invokeMethod("peldalio_payment", method, DartSide.fromJson(args), object : MethodChannel.Result {
            override fun success(result: Any?) { reply = DartSide.Reply("success", result) }
            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { reply = DartSide.Reply("error", errorDetails, errorCode, errorMessage) }
            override fun notImplemented() { reply = DartSide.Reply("notImplemented") }
        })
        return { reply }
    }

    /** Runs the main looper and its clock (Compose draws on frames) until [get] gives a value. */
    private fun <T> await(what: String, get: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            get()?.let { return it }
            if (System.currentTimeMillis() > end) throw AssertionError("no $what")
            Thread.sleep(5)
        }
    }

    private fun ok(reply: () -> DartSide.Reply?) = await("reply") { reply() }.let {
        assertEquals("$it", "success", it.kind)
        it.value
    }

    private fun cancelled(reply: () -> DartSide.Reply?) = await("reply") { reply() }.let {
        assertEquals("$it", "ERROR", it.code)
        assertEquals("CANCELLED", JSONObject(it.value as String).getString("type"))
    }

    /** The screen the plugin launched for a result, started as Android starts it. */
    private fun screen(): Screen {
        val started = await("screen") { shadowOf(dart.activity).nextStartedActivityForResult }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(started.intent.component!!.className) as Class<Activity>
        return Screen(started.intent, Robolectric.buildActivity(type, started.intent).setup())
    }

    private inner class Screen(val intent: Intent, val controller: ActivityController<Activity>) {
        val page by lazy { HostedPage(server.address, await("web view") { HostedPage.webViewOf(controller.get()) }) }

        /** Waits until the screen finishes and hands its result back to MainActivity. */
        fun closed() {
            val activity = await("finish") { controller.get().takeIf { it.isFinishing } }
            shadowOf(dart.activity).receiveResult(intent, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
        }

        /** The user leaves the screen (back) without finishing the page. */
        fun back() {
            (controller.get() as ComponentActivity).onBackPressedDispatcher.onBackPressed()
            closed()
        }
    }

    private val card = mapOf("card_number" to "4242424242424242", "expiry_month" to "12", "expiry_year" to "39", "cvv" to "123", "card_holder_name" to "Amal Test")

    @Test
    fun renderFormPaysAPaymentAndAPayoutOnTheHostedPage() {
        val paid = send("renderForm", """{"intentId": "pi_seed_usd"}""")
        val payment = screen()
        assertTrue(payment.page.url, payment.page.url.startsWith("https://embed.sdk-backend.example/embed/payment/pi_seed_usd?lang=en"))
        assertEquals("https://embed.sdk-backend.example/embed/payment/pi_seed_usd?status=successful", payment.page.submit("pay", card))
        payment.closed()
        val details = JSONObject(ok(paid) as String)
        assertEquals("PROCESSED", details.getJSONObject("intent").getString("status"))
        assertEquals("SUCCESSFUL", details.getJSONObject("transaction").getString("status"))
    }
}
