/*
 * Tests the parts around the card form end to end. Each test starts MainActivity through DartSide,
 * creates the checkout platform view over the flutter/platform_views channel with a session from
 * an in-process CardPaymentServer, drives the Compose UI by test tag, and reads the calls Android
 * makes back on checkout_bridge. The server's address is passed through the system property that
 * start() sets before DartSide launches the activity and stop() clears. The WebView renders
 * nothing here, so answer3ds plays the 3DS page by fetching it, posting its form and handing the
 * redirect to the WebView client.
 */
package com.example.clean_architecture_poc

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.garvatro.components.interfaces.Environment
import com.garvatro.components.redirecthandler.webview.RedirectWebView
import com.garvatro.server.CardPaymentServer
import java.net.HttpURLConnection
import java.net.URL
import java.time.YearMonth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The parts joined to the card flow (3DS, Remember Me, insight, Google Pay), through the platform view as the start creates it. */
@RunWith(RobolectricTestRunner::class)
class CheckoutFlowPartsTest {
    /**
     * An empty rule launches nothing; it only lets the tests wait for idle and find nodes in the
     * Compose content the activity shows.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Started as the test instance is built, so each test method, run on its own instance, gets
     * its own server.
     */
    private val server = CardPaymentServer().start()
    /**
     * Set in start() so the activity is launched only after the API URL property is in place.
     */
    private lateinit var dart: DartSide
    /**
     * Pre-incremented by createView, so the first view gets id 1 and a view created after a
     * dispose gets 2.
     */
    private var viewId = 0

    @Before
    fun start() {
        System.setProperty(Environment.API_URL_PROPERTY, server.url)
        dart = DartSide()
    }

    @After
    fun stop() {
        server.stop()
        // Cleared so the address of this stopped server does not leak into later tests.
        System.clearProperty(Environment.API_URL_PROPERTY)
    }

    /**
     * Extras are added with map plus, which replaces a key already present and appends a new one,
     * such as customerEmail.
     */
    private fun createView(session: CardPaymentServer.Session, vararg extra: Pair<String, String>) {
        val params = mapOf(
            "paymentSessionID" to session.id, "paymentSessionSecret" to session.secret, "paymentSessionToken" to session.token,
            "publicKey" to server.publicKey, "environment" to "sandbox",
        ) + extra
        // The ready call awaited is the one after those already seen. With one view earlier in the
        // test this is 1 + 1 = 2, so the wait ignores the first view's onCheckoutReady.
        val ready = bridgeCalls().count { it.startsWith("onCheckoutReady ") } + 1
        val reply = dart.invoke("flutter/platform_views", "create", mapOf("id" to ++viewId, "viewType" to MainActivity.CHECKOUT_VIEW_TYPE, "params" to params))
        assertEquals("success", reply.kind)
        awaitCall("onCheckoutReady", ready)
    }

    private fun bridgeCalls() = dart.androidCalls().filter { it.startsWith("checkout_bridge ") }.map { it.removePrefix("checkout_bridge ") }

    /** The [count]th call of [method] on checkout_bridge, once it has come. */
    private fun awaitCall(method: String, count: Int = 1): String {
        // waitForIdle runs inside the loop so recompositions and main-looper work settle between
        // checks; waitUntil returns quietly on timeout.
        dart.waitUntil { compose.waitForIdle(); bridgeCalls().count { it.startsWith("$method ") } >= count }
        // A call still missing after the timeout surfaces here, as an AssertionError listing every
        // checkout_bridge call seen.
        return bridgeCalls().filter { it.startsWith("$method ") }.getOrElse(count - 1) { throw AssertionError("no $method #$count in ${bridgeCalls()}") }
    }

    private fun type(tag: String, text: String) = compose.onNodeWithTag(tag).performTextInput(text)

    private fun payWithCard(number: String) {
        type("card_number", number)
        // The expiry is December of the year two ahead, with the year taken mod 100, so it lies in
        // the future.
        type("expiry_date", "12/" + (YearMonth.now().year + 2) % 100)
        type("cvv", "123")
        compose.onNodeWithTag("pay_button").performClick()
    }

    /**
     * Searches depth-first in child order, returning the first view of the type or null when the
     * tree has none.
     */
    private fun <T : View> ViewGroup.find(type: Class<T>): T? = (0 until childCount).asSequence().map { getChildAt(it) }
        .firstNotNullOfOrNull { if (type.isInstance(it)) type.cast(it) else (it as? ViewGroup)?.find(type) }

    /** Answers the open 3DS page with its [button] as a browser would: the page's form is posted and the address it moves to goes to the WebView's client. */
    private fun answer3ds(button: String): WebView {
        val content = dart.activity.findViewById<ViewGroup>(android.R.id.content)!!
        lateinit var webView: WebView
        // also stores the found view in webView before the null check lets the loop end.
        dart.waitUntil { compose.waitForIdle(); content.find(RedirectWebView::class.java)?.also { webView = it } != null }
        // Nothing is rendered, so the page's HTML is read straight from the URL the shadow last
        // loaded.
        val page = URL(shadowOf(webView).lastLoadedUrl).readText()
        // Takes the action path of the form that ends with the button's name; the !! fails the
        // test if the page has no such form.
        val action = Regex("action=\"(/3ds/[^\"]+/$button)\"").find(page)!!.groupValues[1]
        // The trailing slash is trimmed since the action starts with one, and redirects are not
        // followed so the Location header stays readable.
        val post = (URL(server.url.trimEnd('/') + action).openConnection() as HttpURLConnection).apply {
            requestMethod = "POST"
            instanceFollowRedirects = false
        }
        val location = post.getHeaderField("Location")
        // Built to match what a real WebView reports for a main-frame redirect by GET, since
        // shouldOverrideUrlLoading needs a request object.
        val request = object : WebResourceRequest {
            override fun getUrl(): Uri = Uri.parse(location)
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // True means the client took the address itself instead of letting the WebView load it.
        assertTrue(webView.webViewClient.shouldOverrideUrlLoading(webView, request))
        return webView
    }

    @Test
    fun threeDsRedirectEndsThePaymentAtItsSuccessOrFailureAddress() {
        val session = server.createSession(1000, "EUR", listOf("visa"))
        createView(session)
        payWithCard("4000000000003220")
        // Cancelling is expected to end the first attempt with a paymentError carrying the
        // authentication_failed reason.
        answer3ds("cancel")
        assertEquals("paymentError \"Payment was declined. Decline reason: authentication_failed.\"", awaitCall("paymentError"))
        // Pay is clicked again with the card fields as typed before, and the test expects a new
        // 3DS page.
        compose.onNodeWithTag("pay_button").performClick()
        val webView = answer3ds("confirm")
        // Only the confirmed attempt is Approved, so single picks it out from the declined one.
        val paid = server.payments.values.single { it.status == "Approved" }
        assertEquals("paymentSuccess \"${paid.id}\"", awaitCall("paymentSuccess"))
        assertEquals(paid.id, session.paidBy)
        // After success the WebView is detached from the view tree.
        assertNull(webView.parent)
    }

    @Test
    fun rememberMeSavesTheCardAndALaterSessionPaysWithItsCvv() {
        val email = "ada@example.com"
        createView(server.createSession(1000, "EUR", listOf("visa")), "customerEmail" to email)
        compose.onNodeWithTag("save_card_checkbox").performClick()
        compose.onNodeWithTag("save_card_country").performClick()
        // The country picker counts as open once its search field exists.
        dart.waitUntil { compose.waitForIdle(); compose.onNodeWithTag("picker_search").isDisplayedSafely() }
        type("picker_search", "kingdom")
        compose.waitForIdle()
        compose.onNodeWithText("United Kingdom").performClick()
        dart.waitUntil { compose.waitForIdle(); !compose.onNodeWithTag("picker_search").isDisplayedSafely() }
        // The phone field's prefix now shows the chosen country's code.
        compose.onNodeWithText("🇬🇧 +44").assertExists()
        type("save_card_phone", "7400123456")
        payWithCard("4242424242424242")
        awaitCall("paymentSuccess")
        val customer = server.customers.getValue(email)
        // The stored phone joins that +44 prefix with the typed digits.
        assertEquals("+447400123456", customer.phone)
        assertEquals(listOf("4242"), customer.cards.map { it.card.number.takeLast(4) })

        // The first view is disposed before the second is created with a new id.
        assertEquals("success", dart.invoke("flutter/platform_views", "dispose", mapOf("id" to viewId)).kind)
        val later = server.createSession(2500, "EUR", listOf("visa"), paymentMethods = listOf("card", "remember_me"))
        createView(later, "customerEmail" to email)
        // With remember_me offered and the same email, the saved card replaces the card number
        // field.
        compose.onNodeWithText("Visa •••• 4242").assertExists()
        compose.onNodeWithTag("card_number").assertDoesNotExist()
        compose.onNodeWithTag("pay_button").performClick()
        // Paying with a saved card but no CVV is expected to stop at a validation message.
        compose.onNodeWithText("Enter a valid security code").assertExists()
        type("saved_card_cvv", "321")
        compose.onNodeWithTag("pay_button").performClick()
        // This waits for the second paymentSuccess because DartSide keeps the first view's calls
        // in the same list.
        val success = awaitCall("paymentSuccess", 2)
        assertEquals("paymentSuccess \"${later.paidBy}\"", success)
        assertEquals("4242", server.payments.getValue(later.paidBy!!).last4)
    }

    @Test
    fun componentEventsGoToTheLogEndpoint() {
        val session = server.createSession(1000, "EUR", listOf("visa"))
        createView(session)
        payWithCard("4000000000000002")
        awaitCall("paymentError")
        // The error log may arrive after paymentError, so the test waits for it on the server.
        dart.waitUntil { server.logs.any { it["type"] == "error" } }
        val events = server.logs.filter { it["payment_session_id"] == session.id }
        assertEquals(listOf("payment_session_loaded", "error"), events.map { it["type"] })
        assertEquals("PAYMENT_DECLINED", (events.last()["properties"] as Map<*, *>)["code"])
        assertEquals(setOf("CheckoutAndroidComponents"), events.map { it["sdk_name"] }.toSet())
        // Both events of the view share one mobile session id.
        assertEquals(1, events.map { it["mobile_session_id"] }.toSet().size)
    }

    @Test
    fun googlePayIsNotOfferedWhileTheWalletIsNotReady() {
        createView(server.createSession(1000, "EUR", listOf("visa"), paymentMethods = listOf("googlepay", "card")))
        // The test expects the wallet to be unready here, so only the card form is shown even
        // though googlepay is listed first.
        compose.onNodeWithTag("google_pay_button").assertDoesNotExist()
        compose.onNodeWithTag("card_number").assertExists()
    }

    /**
     * Checks existence, not visibility, turning a failed assertion into false so the check can sit
     * inside waitUntil.
     */
    private fun androidx.compose.ui.test.SemanticsNodeInteraction.isDisplayedSafely() =
        runCatching { assertExists() }.isSuccess
}
