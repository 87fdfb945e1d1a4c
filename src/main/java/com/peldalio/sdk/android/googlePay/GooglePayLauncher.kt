/*
 * Starts Google Pay payments through a handler and turns each outcome into a call on the caller's
 * result callback. The activity and fragment constructors take the fragment manager, lifecycle and
 * coroutine scope from their host and bind them at once. The primary constructor leaves these null
 * until bind is called, and a payment request made before then throws. generateGooglePayReceipt
 * and presentForPaymentIntent share one path: the handler returns a JSON receipt, its token is
 * read out, and then it is either handed back as a NativePayReceipt or submitted for a payment
 * intent in the bound scope.
 */
package com.peldalio.sdk.android.googlePay

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.peldalio.sdk.android.di.PeldaLioKoinApp
import com.peldalio.sdk.android.model.toIntentDetails
import com.peldalio.sdk.android.model.receipt.NativePayReceipt
import com.peldalio.shared.di.PaymentInformationModule
import com.peldalio.shared.errorhandling.ErrorType
import com.peldalio.shared.errorhandling.MHThrowable
import com.peldalio.shared.util.extensions.jsonWithIgnoredUnknownKeys
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class GooglePayLauncher(
    applicationContext: Context,
    private val resultCallback: GooglePayResultCallback,
    private var fragmentManager: FragmentManager? = null,
    private var lifecycle: Lifecycle? = null,
    private var lifecycleScope: CoroutineScope? = null
) {

    /**
     * Built from the application context only; bind later passes it the lifecycle and fragment
     * manager it needs to show the payment sheet.
     */
    private var googlePayHandler: GooglePayHandler = GooglePayHandler(applicationContext)

    /**
     * Taken from the shared Koin setup when the launcher is built, and used only to submit
     * receipts for a payment intent.
     */
    private val paymentModule: PaymentInformationModule = PeldaLioKoinApp.paymentModule

    constructor(
        activity: FragmentActivity,
        resultCallback: GooglePayResultCallback
    ) : this(
        applicationContext = activity.applicationContext,
        resultCallback = resultCallback,
        fragmentManager = activity.supportFragmentManager,
        lifecycle = activity.lifecycle,
        lifecycleScope = activity.lifecycleScope
    ) {
        // Here lifecycle and fragmentManager are the properties the primary constructor just set
        // from the activity, so the non-null assertions hold.
        bind(lifecycle!!, activity.lifecycleScope, fragmentManager!!)
    }

    constructor(fragment: Fragment, resultCallback: GooglePayResultCallback) : this(
        applicationContext = fragment.requireContext().applicationContext,
        resultCallback = resultCallback,
        fragmentManager = fragment.requireActivity().supportFragmentManager,
        lifecycle = fragment.lifecycle,
        lifecycleScope = fragment.lifecycleScope
    ) {
        // The fragment manager comes from the host activity rather than from the fragment itself.
        bind(lifecycle!!, fragment.lifecycleScope, fragmentManager!!)
    }

    /**
     * A null intentId selects receipt mode, where the token is returned to the caller; a non-null
     * intentId makes it submit the token for that intent.
     */
    private fun handleGooglePayPayment(
        intentId: String?,
        currency: String,
        countryCode: String,
        amount: Double,
        gateway: String,
        gatewayMerchantId: String,
        merchantId: String,
        merchantName: String,
        allowedCardNetworks: List<String>? = null,
        allowedCardAuthMethods: List<String>? = null,
    ) {

        // Only lifecycle and fragmentManager are checked here. The scope is first dereferenced
        // inside onResult, and a failure there reaches onError through the outer catch.
        if (lifecycle == null || fragmentManager == null) {
            throw IllegalStateException("fragmentManager is null, `bind` function was never called, consider calling BindEffect(googlePayLauncher) in the composable function, check the documentation for more info")
        }

        // Null card network or auth method lists are resolved through GooglePayDefaults before the
        // request is built.
        googlePayHandler.makePayments(
            currency = currency,
            countryCode = countryCode,
            amount = amount,
            gateway = gateway,
            gatewayMerchantId = gatewayMerchantId,
            merchantId = merchantId,
            merchantName = merchantName,
            allowedCardNetworks = GooglePayDefaults.getAllowedCardNetworks(allowedCardNetworks),
            allowedCardAuthMethods = GooglePayDefaults.getAllowedCardAuthMethods(allowedCardAuthMethods),
            callback = object : GooglePayCallback {
                override fun onCancel() {
                    resultCallback.onCancel()
                }

                override fun onError(throwable: Throwable) {
                    resultCallback.onError(throwable)
                }

                override fun onResult(receipt: String) {
                    try {
                        // Invalid JSON, or a receipt whose root is not an object, throws here and
                        // is reported by the catch at the end of onResult.
                        val jsonElement = jsonWithIgnoredUnknownKeys
                            .parseToJsonElement(receipt).jsonObject

                        // A missing email becomes an empty string, which keeps it out of the
                        // billing details later.
                        val email = jsonElement["email"]?.jsonPrimitive?.content ?: ""

                        // The token is read from paymentMethodData.tokenizationData.token. If any
                        // level is missing, token becomes null instead of throwing.
                        val paymentMethodData = jsonElement["paymentMethodData"]?.jsonObject
                        val tokenizationData = paymentMethodData?.get("tokenizationData")?.jsonObject
                        val token = tokenizationData?.get("token")?.jsonPrimitive?.content

                        // Without a token nothing is launched; the caller gets an unknown-type
                        // MHThrowable with an empty error list.
                        if (token == null) {
                            resultCallback.onError(
                                MHThrowable(
                                    message = "Unknown error occurred while processing the payment",
                                    errors = emptyList(),
                                    type = ErrorType.UNKNOWN
                                )
                            )
                            return
                        }

                        // A submission refused inside launch goes to onError as well. If the scope
                        // is cancelled before the coroutine starts, no callback is made.
                        lifecycleScope!!.launch {
                            // The email is only sent when it's not empty.
                            val billingDetails = LinkedHashMap<String, String>()
                            if (email.isNotEmpty()) {
                                billingDetails["email"] = email
                            }

                            if (intentId == null) {
                                // Used by `generateGooglePayReceipt`: the receipt is handed back to the caller.
                                resultCallback.onResult(
                                    NativePayReceipt(
                                        token.toString(),
                                        billingDetails
                                    )
                                )
                            } else {
                                // Used by `presentForPaymentIntent`: the receipt is submitted for the given intent.
                                val result = try {
                                    // This runs inside the launched coroutine, and the response is
                                    // mapped with toIntentDetails before it is passed to the
                                    // callback.
                                    paymentModule.payment.submitPaymentReceipt(
                                        paymentIntentId = intentId,
                                        receipt = token.toString(),
                                        receiptBillingData = billingDetails
                                    ).toIntentDetails()
                                } catch (e: Throwable) {
                                    // Returning from the launch block keeps onResult from also
                                    // being called after an error has been reported.
                                    resultCallback.onError(e)
                                    return@launch
                                }

                                resultCallback.onResult(result)
                            }
                        }
                    } catch (e: Throwable) {
                        // Catches parsing and token-reading failures, plus anything thrown before
                        // the coroutine is launched. Failures inside the coroutine are handled by
                        // the inner catch.
                        resultCallback.onError(e)
                    }
                }
            }
        )
    }

    /**
     * Each call replaces all three references and rebinds the handler, so the most recent
     * lifecycle and fragment manager are the ones used. The scope may be null, in which case a
     * later payment fails in onResult.
     */
    internal fun bind(
        lifecycle: Lifecycle,
        lifecycleScope: CoroutineScope?,
        fragmentManager: FragmentManager
    ) {
        this.lifecycleScope = lifecycleScope
        this.lifecycle = lifecycle
        this.fragmentManager = fragmentManager
        googlePayHandler.bind(lifecycle, fragmentManager)
    }

    /**
     * Runs the payment in receipt mode: no intent is given, so the token and billing details go
     * straight back through onResult.
     */
    fun generateGooglePayReceipt(
        currency: String,
        countryCode: String,
        amount: Double,
        gateway: String,
        gatewayMerchantId: String,
        merchantId: String,
        merchantName: String,
        allowedCardNetworks: List<String>? = null,
        allowedCardAuthMethods: List<String>? = null,
    ) {
        handleGooglePayPayment(
            intentId = null,
            currency = currency,
            countryCode = countryCode,
            amount = amount,
            gateway = gateway,
            gatewayMerchantId = gatewayMerchantId,
            merchantId = merchantId,
            merchantName = merchantName,
            allowedCardNetworks = allowedCardNetworks,
            allowedCardAuthMethods = allowedCardAuthMethods
        )
    }

    /**
     * Needs no bind call; it only asks the handler whether payment is possible with the resolved
     * card settings.
     */
    suspend fun isReady(
        allowedCardNetworks: List<String>? = null,
        allowedCardAuthMethods: List<String>? = null,
    ): Boolean {
        return googlePayHandler.canMakePayments(
            allowedCardNetworks = GooglePayDefaults.getAllowedCardNetworks(allowedCardNetworks),
            allowedCardAuthMethods = GooglePayDefaults.getAllowedCardAuthMethods(allowedCardAuthMethods)
        )
    }

    /**
     * Runs the payment in submission mode, sending the token to the payment module for this
     * intent.
     */
    fun presentForPaymentIntent(
        intentId: String,
        currency: String,
        countryCode: String,
        amount: Double,
        gateway: String,
        gatewayMerchantId: String,
        merchantId: String,
        merchantName: String,
        allowedCardNetworks: List<String>? = null,
        allowedCardAuthMethods: List<String>? = null,
    ) {
        handleGooglePayPayment(
            intentId = intentId,
            currency = currency,
            countryCode = countryCode,
            amount = amount,
            gateway = gateway,
            gatewayMerchantId = gatewayMerchantId,
            merchantId = merchantId,
            merchantName = merchantName,
            allowedCardNetworks = allowedCardNetworks,
            allowedCardAuthMethods = allowedCardAuthMethods
        )
    }
}
