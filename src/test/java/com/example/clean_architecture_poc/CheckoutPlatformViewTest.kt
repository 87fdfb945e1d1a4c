/*
 * Covers the card form inside the checkout platform view. Each test creates the view over
 * flutter/platform_views with params built from one in-process CardPaymentServer session, types
 * into the Compose fields by tag, and checks the calls Android makes on checkout_bridge and the
 * payments the server records. The API URL property is set before DartSide launches the activity
 * and cleared after the server stops.
 */
package com.example.clean_architecture_poc

import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import com.garvatro.components.interfaces.Environment
import com.garvatro.server.CardPaymentServer
import java.time.YearMonth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The card-payment platform view, created by the Dart side through MainActivity, against the card-payment stand-in. */
@RunWith(RobolectricTestRunner::class)
class CheckoutPlatformViewTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = CardPaymentServer().start()
    /**
     * One session per test instance, accepting the visa and mastercard brands as listed.
     */
    private val session = server.createSession(1000, "EUR", listOf("visa", "mastercard"))
    private lateinit var dart: DartSide
    private var viewId = 0

    @Before
    fun start() {
        System.setProperty(Environment.API_URL_PROPERTY, server.url)
        dart = DartSide()
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty(Environment.API_URL_PROPERTY)
    }

    /**
     * A change replaces a base entry. A null value survives here and is dropped by createView, so
     * "publicKey" to null sends params without publicKey.
     */
    private fun params(vararg changes: Pair<String, String?>): Map<String, String?> = mapOf(
        "paymentSessionID" to session.id,
        "paymentSessionSecret" to session.secret,
        "paymentSessionToken" to session.token,
        "publicKey" to server.publicKey,
        "environment" to "sandbox",
    ) + changes

    private fun createView(params: Map<String, String?>) {
        // The id is pre-incremented, so every view created in a test gets a new one.
        val reply = dart.invoke("flutter/platform_views", "create",
            mapOf("id" to ++viewId, "viewType" to MainActivity.CHECKOUT_VIEW_TYPE, "params" to params.filterValues { it != null }))
        assertEquals("success", reply.kind)
    }

    /** The calls Android made on checkout_bridge, as "method arguments". */
    private fun bridgeCalls() = dart.androidCalls().filter { it.startsWith("checkout_bridge ") }.map { it.removePrefix("checkout_bridge ") }

    /**
     * Returns the latest matching call, so after a retry it yields the newer one; it does not wait
     * for a call beyond those already present.
     */
    private fun awaitCall(method: String): String {
        dart.waitUntil { compose.waitForIdle(); bridgeCalls().any { it.startsWith("$method ") } }
        return bridgeCalls().last { it.startsWith("$method ") }
    }

    /**
     * Each field is cleared before typing, so a retry replaces the earlier text instead of
     * appending to it.
     */
    private fun enterCard(number: String, expiry: String = "12/" + (YearMonth.now().year + 2) % 100, cvv: String = "123") {
        compose.onNodeWithTag("card_number").performTextClearance()
        compose.onNodeWithTag("card_number").performTextInput(number)
        compose.onNodeWithTag("expiry_date").performTextClearance()
        compose.onNodeWithTag("expiry_date").performTextInput(expiry)
        compose.onNodeWithTag("cvv").performTextClearance()
        compose.onNodeWithTag("cvv").performTextInput(cvv)
        compose.onNodeWithTag("pay_button").performClick()
    }

    @Test
    fun cardPaymentGivesPaymentSuccessWithThePaymentId() {
        createView(params())
        awaitCall("onCheckoutReady")
        enterCard("4242 4242 4242 4242")
        awaitCall("paymentSuccess")
        val payment = server.payments.values.single()
        assertEquals("Approved", payment.status)
        // The exact list also shows that no call other than these two was made.
        assertEquals(listOf("onCheckoutReady null", "paymentSuccess \"${payment.id}\""), bridgeCalls())
    }

    @Test
    fun declinedCardGivesPaymentErrorAndAnotherCardMayPay() {
        createView(params())
        awaitCall("onCheckoutReady")
        enterCard("4000000000000002")
        assertEquals("paymentError \"Payment was declined. Decline reason: card_declined.\"", awaitCall("paymentError"))
        // The test expects a second card on the same view to pay after the decline.
        enterCard("5555555555554444")
        val success = awaitCall("paymentSuccess")
        assertEquals("paymentSuccess \"${server.payments.values.single { it.status == "Approved" }.id}\"", success)
    }

    @Test
    fun invalidFieldsAreShownAndNothingIsSent() {
        createView(params())
        awaitCall("onCheckoutReady")
        // Month 13, a two-digit CVV and a card number the test expects to fail, so all three
        // messages show.
        enterCard("4242424242424241", expiry = "13/30", cvv = "12")
        compose.onNodeWithText("Enter a valid card number").assertExists()
        compose.onNodeWithText("Enter a valid expiry date").assertExists()
        compose.onNodeWithText("Enter a valid security code").assertExists()
        enterCard("378282246310005", cvv = "1234")
        compose.onNodeWithText("This card type is not accepted").assertExists()
        enterCard("4242424242424242", expiry = "01/20")
        compose.onNodeWithText("Enter a valid expiry date").assertExists()
        // Runs the looper for a fixed 500 ms so a request sent late would reach the server before
        // the check.
        dart.waitUntil(500) { false }
        assertTrue(server.payments.isEmpty())
        assertEquals(listOf("onCheckoutReady null"), bridgeCalls())
    }

    @Test
    fun missingParametersOrARefusedSessionGivePaymentError() {
        createView(params("publicKey" to null))
        assertEquals("paymentError \"Invalid or missing parameters\"", awaitCall("paymentError"))
        createView(params("paymentSessionToken" to "pst_wrong"))
        // awaitCall would return the first view's paymentError at once, so the wait is for a
        // second bridge call instead.
        dart.waitUntil { bridgeCalls().size == 2 }
        assertEquals("paymentError \"Payment session request failed (401): unauthorised [payment_session_token_invalid]\"",
            bridgeCalls().last())
    }

    @Test
    fun dartCallsAndTheHeaderBackButton() {
        createView(params("headerTitle" to "Checkout"))
        awaitCall("onCheckoutReady")
        // A Dart-side trigger is expected to come back to Dart as paymentSuccess with the given
        // id.
        assertEquals("success", dart.invoke("checkout_bridge", "triggerPaymentSuccess", "pay_manual").kind)
        assertEquals("paymentSuccess \"pay_manual\"", awaitCall("paymentSuccess"))
        // A method the bridge does not know gets notImplemented.
        assertEquals("notImplemented", dart.invoke("checkout_bridge", "refund").kind)
        compose.onNodeWithText("Checkout").assertExists()
        // The header shows headerTitle, and its Back button sends onBackPressed.
        compose.onNodeWithContentDescription("Back").performClick()
        assertEquals("onBackPressed null", awaitCall("onBackPressed"))
    }

    @Test
    fun arabicLocaleShowsTheArabicStrings() {
        // The locale is given in uppercase, and the test still expects the Arabic strings.
        createView(params("locale" to "AR"))
        awaitCall("onCheckoutReady")
        compose.onNodeWithText("رقم البطاقة").assertExists()
        compose.onNodeWithText("رمز الأمان").assertExists()
        compose.onNodeWithText("ادفع").assertExists()
    }
}
