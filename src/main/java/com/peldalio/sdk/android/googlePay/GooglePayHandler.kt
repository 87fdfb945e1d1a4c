/*
 * Wraps the Google Pay client for an Android host. `bind` stores the host's FragmentManager in a
 * state flow and clears it again when that lifecycle is destroyed. `canMakePayments` asks the
 * client whether payment is possible. `makePayments` starts a payment and reports to the callback.
 * When the client returns a resolvable error, a coroutine waits for a bound FragmentManager and
 * passes the error to a headless ResolverFragment to show the payment UI.
 */
package com.peldalio.sdk.android.googlePay

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.tasks.await

class GooglePayHandler(
    context: Context,
) : LifeCycleBinder {

    private companion object {
        /**
         * The longest time `awaitFragmentManager` waits for `bind` before failing.
         */
        const val AWAIT_FRAGMENT_MANAGER_TIMEOUT_DURATION_MS = 2000L
    }

    private val resolverFragmentTag = "GooglePayModel"
    private val googlePayUtils = PaymentsUtils()
    private val paymentsClient: PaymentsClient = googlePayUtils.createPaymentsClient(context)

    /**
     * Holds null until `bind` runs, and again after the bound lifecycle is destroyed;
     * `awaitFragmentManager` suspends on this flow.
     */
    private val fragmentManagerHolder = MutableStateFlow<FragmentManager?>(null)

    override fun bind(lifecycle: Lifecycle, fragmentManager: FragmentManager) {
        fragmentManagerHolder.value = fragmentManager

        val observer = object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_DESTROY -> {
                        // Clears the holder only if it still holds this manager, so a later `bind`
                        // from a newer host is not wiped when an older host is destroyed.
                        fragmentManagerHolder.compareAndSet(fragmentManager, null)
                        source.lifecycle.removeObserver(this)
                    }
                    else -> Unit
                }
            }
        }

        lifecycle.addObserver(observer)
    }

    /**
     * Returns false for any failure, including request-building errors, rather than throwing; only
     * coroutine cancellation escapes.
     */
    suspend fun canMakePayments(allowedCardNetworks: List<String>? = null, allowedCardAuthMethods: List<String>? = null) : Boolean {
        return try {
            googlePayUtils.setPaymentDataRequestParams(
                currency = "",
                countryCode = "",
                gateway = "",
                gatewayMerchantId = "",
                merchantId = "",
                merchantName = "",
                allowedCardNetworks = GooglePayDefaults.getAllowedCardNetworks(allowedCardNetworks),
                allowedCardAuthMethods = GooglePayDefaults.getAllowedCardAuthMethods(allowedCardAuthMethods)
            )
            val isReadyToPayJson = googlePayUtils.isReadyToPayRequest()
            val request = IsReadyToPayRequest.fromJson(isReadyToPayJson.toString())
            val task = paymentsClient.isReadyToPay(request)
            // `await` suspends until the client task ends, yielding its Boolean or throwing its
            // failure into the catch below.
            task.await()
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the caller still cancels, instead of being reported as
            // false.
            throw e
        } catch (_: Throwable) {
            false
        }
    }

    /**
     * Returns at once; the outcome arrives later through exactly one of the callback's methods,
     * from the success listener, the failure listener or the resolution path.
     */
    fun makePayments(
        currency: String,
        countryCode: String,
        amount: Double,
        gateway: String,
        gatewayMerchantId: String,
        merchantId: String,
        merchantName: String,
        allowedCardNetworks: List<String>? = null,
        allowedCardAuthMethods: List<String>? = null,
        callback: GooglePayCallback
    ) {
        googlePayUtils.setPaymentDataRequestParams(
            currency = currency,
            countryCode = countryCode,
            gateway = gateway,
            gatewayMerchantId = gatewayMerchantId,
            merchantId = merchantId,
            merchantName = merchantName,
            allowedCardNetworks = GooglePayDefaults.getAllowedCardNetworks(allowedCardNetworks),
            allowedCardAuthMethods = GooglePayDefaults.getAllowedCardAuthMethods(allowedCardAuthMethods)
        )
        // Rounding rather than truncating matters: 19.99 * 100 is 1998.9999999999998 as a double,
        // which `Math.round` turns into 1999 cents.
        val priceInCents = Math.round(amount * 100)
        val request = PaymentDataRequest.fromJson(googlePayUtils.getPaymentDataRequest(priceInCents).toString())
        val task = paymentsClient.loadPaymentData(request)

        task.addOnSuccessListener { paymentData -> callback.onResult(paymentData.toJson()) }
        task.addOnFailureListener { exception ->
            val apiException = exception as? ResolvableApiException
            if (apiException != null) {
                // Runs on the main thread, without re-dispatching when already there, because
                // fragment transactions need it; `GlobalScope` means no lifecycle cancels this
                // wait.
                GlobalScope.launch(Dispatchers.Main.immediate) {
                    resolveWithPayUI(apiException, callback)
                }
            } else {
                callback.onError(exception)
            }
        }
    }

    private suspend fun resolveWithPayUI(resolvableApiException: ResolvableApiException, callback: GooglePayCallback) {
        val fragmentManager = try {
            awaitFragmentManager()
        } catch (t: Throwable) {
            callback.onError(t)
            return
        }

        // Committing a transaction after the state is saved throws, so that case is reported to
        // the callback instead.
        if (fragmentManager.isStateSaved || fragmentManager.isDestroyed) {
            callback.onError(IllegalStateException("Google Pay resolution can not be shown because the host is no longer active"))
            return
        }

        try {
            val resolverFragment = getOrCreateResolverFragment(fragmentManager)
            resolverFragment.resolvePayment(resolvableApiException, callback)
        } catch (t: Throwable) {
            callback.onError(t)
        }
    }

    /**
     * Reuses a resolver fragment already added under the tag, so repeated resolutions share one
     * fragment.
     */
    private fun getOrCreateResolverFragment(fragmentManager: FragmentManager) : ResolverFragment {
        fragmentManager.findFragmentByTag(resolverFragmentTag)
            ?.let { return it as ResolverFragment }

        val resolverFragment = ResolverFragment()
        fragmentManager
            .beginTransaction()
            .add(resolverFragment, resolverFragmentTag)
            .commit()

        return resolverFragment
    }

    private suspend fun awaitFragmentManager(): FragmentManager {
        // Fast path when `bind` already ran; otherwise waits for the first non-null manager.
        fragmentManagerHolder.value?.let { return it }

        // After 2000 ms with no `bind`, this throws, and `resolveWithPayUI` passes the exception
        // to `callback.onError`.
        return withTimeoutOrNull(AWAIT_FRAGMENT_MANAGER_TIMEOUT_DURATION_MS) {
            fragmentManagerHolder.filterNotNull().first()
        } ?: throw IllegalStateException("fragmentManager is null, `bind` function was never called, consider calling permissionsController.bind(lifecycle, fragmentManager) or BindEffect(permissionsController) in the composable function, check the documentation for more info: https://github.com/icerockdev/moko-permissions/blob/master/README.md")
    }

}
