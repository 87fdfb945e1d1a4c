/*
 * Embeds a native card payment component inside a Flutter screen as a platform view, configured
 * from the creation-argument map and talking to Dart over the "checkout_bridge" method channel.
 * Construction reads session, key, environment, locale and styling values, shows a spinner, then
 * builds the component on an IO coroutine. If the component reports itself available, the spinner
 * is swapped on the main thread for a scrollable Compose view with a header; otherwise, or on any
 * failure, the spinner is removed and "paymentError" is sent. Outcomes reach Flutter only as the
 * channel calls paymentSuccess, paymentError, onCheckoutReady and onBackPressed. All coroutines
 * share one scope, which dispose cancels.
 */
package com.example.clean_architecture_poc

import android.content.Context
import android.util.Log
import android.widget.FrameLayout
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.ViewCompat
import androidx.lifecycle.setViewTreeLifecycleOwner
import com.garvatro.components.core.CheckoutComponentsFactory
import com.garvatro.components.interfaces.Environment
import com.garvatro.components.interfaces.api.CheckoutComponents
import com.garvatro.components.interfaces.component.CheckoutComponentConfiguration
import com.garvatro.components.interfaces.component.ComponentCallback
import com.garvatro.components.interfaces.component.ComponentOption
import com.garvatro.components.interfaces.component.RememberMeConfiguration
import com.garvatro.components.interfaces.error.CheckoutError
import com.garvatro.components.interfaces.model.PaymentMethodName
import com.garvatro.components.interfaces.model.PaymentSessionResponse
import com.garvatro.components.interfaces.uicustomisation.BorderRadius
import com.garvatro.components.interfaces.uicustomisation.designtoken.ColorTokens
import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens
import com.garvatro.components.wallet.wrapper.GooglePayFlowCoordinator
import io.flutter.embedding.android.FlutterFragmentActivity
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.platform.PlatformView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Flutter platform view hosting the Checkout Flow payment component.
 */
class CheckoutPlatformView(
    context: Context,
    args: Any?,
    messenger: BinaryMessenger
) : PlatformView {

    /**
     * The cast throws ClassCastException if the view is created with any context other than a
     * FlutterFragmentActivity, and the activity also serves as the lifecycle owner and the
     * component's context.
     */
    private val activity = context as FlutterFragmentActivity
    private val container = FrameLayout(activity)
    private val channel = MethodChannel(messenger, "checkout_bridge")

    /**
     * Assigned only inside the init coroutine, so reading it before the factory has returned
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var checkoutComponents: CheckoutComponents
    private var loadingView: ComposeView? = null
    /**
     * Runs on IO, so every channel call and view change below first switches to Dispatchers.Main,
     * where method channel calls and view updates must run.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    /**
     * Always overwritten in init, by the payload value or "ff007aff", before any code reads it.
     */
    private var primaryColorHex: String = "007AFF" // Default color

    override fun getView(): FrameLayout = container

    init {
        // A non-map argument becomes an empty map, so every required value below is empty and the
        // error path runs.
        val payload = args as? Map<*, *> ?: emptyMap<String, Any>()
        val sessionId = payload["paymentSessionID"] as? String ?: ""
        val sessionToken = payload["paymentSessionToken"] as? String ?: ""
        val sessionSecret = payload["paymentSessionSecret"] as? String ?: ""
        val publicKey = payload["publicKey"] as? String ?: ""
        val envString = payload["environment"] as? String ?: "production"
        val customerEmail = payload["customerEmail"] as? String
        primaryColorHex = payload["primaryColor"] as? String ?: "ff007aff"

        // Validate required parameters
        if (sessionId.isEmpty() || sessionSecret.isEmpty() || publicKey.isEmpty()) {
            // Only the id, secret and public key are checked; an absent token goes ahead as an
            // empty string.
            Log.e("CheckoutPlatformView", "Missing session parameters")
            scope.launch {
                withContext(Dispatchers.Main) {
                    loadingView?.let { container.removeView(it) }
                    channel.invokeMethod("paymentError", "Invalid or missing parameters")
                }
            }
        } else {
            Log.d("CheckoutPlatformView", "Initializing with session: $sessionId")

            // Configure Flow component with callbacks
            val rememberMeConfig = if (customerEmail != null) {
                RememberMeConfiguration(
                    data = RememberMeConfiguration.Data(customerEmail = customerEmail),
                    enabled = true
                )
            } else {
                null
            }

            val componentOption = ComponentOption(
                showPayButton = true,
                rememberMe = rememberMeConfig
            )

            val sessionResponse = PaymentSessionResponse(
                id = sessionId,
                paymentSession = sessionToken,
                paymentSessionSecret = sessionSecret
            )

            // The match ignores case, so "Production" selects PRODUCTION while any other text,
            // such as "staging" or "", selects SANDBOX.
            val environment =
                if (envString.lowercase() == "production") Environment.PRODUCTION else Environment.SANDBOX

            // Get locale from Flutter
            val localeString = payload["locale"] as? String ?: "en-US"
            val headerTitle = payload["headerTitle"] as? String ?: "Payment Details" // Default value

            // Only the exact text "ar" in any case picks Arabic; "ar-SA" or "fr" fall back to
            // English.
            val locale = if (localeString.lowercase() == "ar") {
                com.garvatro.components.interfaces.localisation.Locale.Ar
            } else {
                com.garvatro.components.interfaces.localisation.Locale.En
            }

            // Parse primary color to Long (ARGB)
            val primaryColorLong = try {
                // parseColor accepts "#RRGGBB" or "#AARRGGBB", so both "007AFF" and the default
                // "ff007aff" parse; any other text falls back to the same blue.
                android.graphics.Color.parseColor("#$primaryColorHex").toLong()
            } catch (e: Exception) {
                // Default blue
                android.graphics.Color.parseColor("#007AFF").toLong()
            }

            // The Google Pay coordinator is registered with a callback that ignores both of its
            // arguments, and the four focus and action colour tokens all take the one primary
            // colour.
            val configuration = CheckoutComponentConfiguration(
                context = activity,
                publicKey = publicKey,
                environment = environment,
                paymentSession = sessionResponse,
                componentCallback = ComponentCallback(
                    onPaymentCompleted = { _, paymentId ->
                        Log.d("CheckoutPlatformView", "Payment successful: $paymentId")
                        scope.launch {
                            withContext(Dispatchers.Main) {
                                // The payment id is forwarded unchanged as the paymentSuccess
                                // argument.
                                channel.invokeMethod("paymentSuccess", paymentId)
                            }
                        }
                    },
                    onError = { _, error ->
                        Log.e("CheckoutPlatformView", "Payment error: ${error.message}")
                        scope.launch {
                            withContext(Dispatchers.Main) {
                                // A null error message is replaced by "Payment failed" so Dart
                                // always receives a string.
                                channel.invokeMethod("paymentError", error.message ?: "Payment failed")
                            }
                        }
                    }
                ),
                flowCoordinators = mapOf(
                    PaymentMethodName.googlePay to GooglePayFlowCoordinator(activity) { _, _ -> }
                ),
                locale = locale,
                // Set colors based on provided primary color
                uiCustomisation = DesignTokens(
                    ColorTokens(
                        primaryAction = primaryColorLong,
                        borderStateFocus = primaryColorLong,
                        borderStateActive = primaryColorLong,
                        borderStateActiveSuccess = primaryColorLong
                    ),
                    emptyMap(),
                    // Corner radius for containers and buttons
                    BorderRadius(8),
                    BorderRadius(8)
                )
            )

            container.setBackgroundColor(android.graphics.Color.WHITE)

            // A ComposeView needs a lifecycle owner in its view tree before it can compose, so
            // this precedes adding either Compose child.
            container.setViewTreeLifecycleOwner(activity)

            // Enable nested scrolling on the container
            ViewCompat.setNestedScrollingEnabled(container, true)

            // Show loading indicator
            loadingView = ComposeView(activity)
            loadingView?.setContent {
                // The colour is parsed again inside the composable; invalid text gives opaque blue
                // 0xFF007AFF.
                val color: Color = try {
                    Color(android.graphics.Color.parseColor("#$primaryColorHex"))
                } catch (e: Exception) {
                    Color(0xFF007AFF)
                }

                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.White),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(color = color)
                }
            }
            // The spinner stays in the container until one of the outcome branches below removes
            // it.
            container.addView(loadingView)

            // Handle method calls from Flutter
            channel.setMethodCallHandler { call, result ->
                if (call.method == "triggerPaymentSuccess") {
                    // A missing or non-string argument becomes "", which is echoed back as a
                    // paymentSuccess event.
                    val paymentId = call.arguments as? String ?: ""
                    Log.d("CheckoutPlatformView", "Manual payment success triggered: $paymentId")
                    scope.launch {
                        withContext(Dispatchers.Main) {
                            channel.invokeMethod("paymentSuccess", paymentId)
                        }
                    }
                    // The call is answered at once; the paymentSuccess event is posted afterwards
                    // on the main thread.
                    result.success(null)
                } else {
                    // Any other method name reports notImplemented to the Dart caller.
                    result.notImplemented()
                }
            }

            // Initialize Checkout Components SDK
            scope.launch {
                // Factory creation and component creation both run on the IO thread; a
                // CheckoutError is caught before the general Exception branch.
                try {
                    // Create Checkout Components instance
                    checkoutComponents = CheckoutComponentsFactory(config = configuration).create()

                    // Create Flow component
                    val flowComponent = checkoutComponents.create(PaymentMethodName.card, componentOption)

                    // Monitoring starts here, before the availability check, so it runs whichever
                    // branch follows.
                    Log.d("CheckoutPlatformView", "Payment session: $sessionId")

                    // Start monitoring payment status
                    startPaymentStatusMonitoring(sessionId, publicKey, environment)

                    // Check if component is available
                    if (flowComponent.isAvailable()) {
                        withContext(Dispatchers.Main) {
                            // Remove loading indicator
                            loadingView?.let { container.removeView(it) }

                            // Render Flow
                            val flowView = ComposeView(activity)

                            // Enable nested scrolling on the view content
                            ViewCompat.setNestedScrollingEnabled(flowView, true)

                            flowView.setContent {
                                Box(
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .background(Color.White),
                                    contentAlignment = Alignment.TopStart
                                ) {
                                    Column(
                                        modifier = Modifier
                                            .fillMaxSize()
                                            .verticalScroll(rememberScrollState()),
                                        verticalArrangement = Arrangement.Center,
                                        horizontalAlignment = Alignment.Start
                                    ) {
                                        // Render Payment UI
                                        flowComponent.Render()
                                    }
                                    // Declared after the Column in the Box, so it is drawn above
                                    // the scrolling payment content at the top start; its lambda
                                    // sends onBackPressed to Dart.
                                    PaymentHeader(primaryColorHex, headerTitle) {
                                        channel.invokeMethod("onBackPressed", null)
                                    }
                                }
                            }
                            // onCheckoutReady is sent only after the view has been added, so Dart
                            // hears about readiness once the view is in place.
                            container.addView(flowView)

                            // Notify Flutter that Flow is ready
                            channel.invokeMethod("onCheckoutReady", null)
                        }
                    } else {
                        Log.e("CheckoutPlatformView", "Flow component not available")
                        withContext(Dispatchers.Main) {
                            // Each failure path removes the spinner first, so the container is
                            // left with no Compose child.
                            loadingView?.let { container.removeView(it) }
                            channel.invokeMethod("paymentError", "Flow component not available")
                        }
                    }

                } catch (e: CheckoutError) {
                    // The SDK's own error message is reported, or "Unknown error" if it has none.
                    Log.e("CheckoutPlatformView", "Checkout error: ${e.message}")
                    withContext(Dispatchers.Main) {
                        loadingView?.let { container.removeView(it) }
                        channel.invokeMethod("paymentError", e.message ?: "Unknown error")
                    }
                } catch (e: Exception) {
                    // Unexpected exceptions are logged with their stack trace and reported with
                    // their message, or "Unexpected error".
                    Log.e("CheckoutPlatformView", "Unexpected error: ${e.message}", e)
                    withContext(Dispatchers.Main) {
                        loadingView?.let { container.removeView(it) }
                        channel.invokeMethod("paymentError", e.message ?: "Unexpected error")
                    }
                }
            }
        }
    }

    /**
     * Forwards straight to the components instance, so it needs the init coroutine to have already
     * assigned checkoutComponents.
     */
    @Throws(CheckoutError.Integration::class)
    private fun handleActivityResult(resultCode: Int, data: String) {
        Log.d("CheckoutPlatformView", "Handling activity result")
        checkoutComponents.handleActivityResult(resultCode, data)
    }

    /**
     * Logs payment status polling attempts in the background
     */
    private fun startPaymentStatusMonitoring(
        sessionId: String,
        publicKey: String,
        environment: Environment
    ) {
        // The loop waits before each pass, so the 20 log lines fall at about 2, 4 and so on up to
        // 40 seconds; its arguments are not read inside the loop.
        scope.launch {
            val maxAttempts = 20 // 20 attempts * 2 seconds = 40 seconds
            var attempt = 0

            while (attempt < maxAttempts) {
                // delay is cancellable, so cancelling the scope in dispose ends the loop at its
                // next wait.
                delay(2000) // Wait 2 seconds before each check

                attempt++

                try {
                    Log.d("CheckoutPlatformView", "Monitoring payment status (attempt $attempt)")

                } catch (e: Exception) {
                    Log.e("CheckoutPlatformView", "Error monitoring payment: ${e.message}")
                }
            }
        }
    }

    override fun dispose() {
        // Clearing the handler stops calls from Dart from reaching this view.
        channel.setMethodCallHandler(null)
        // Cancelling the shared scope stops the init job, the monitoring loop and any pending
        // switches to Main that would post channel events.
        scope.cancel()
    }
}
