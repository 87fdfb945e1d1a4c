/*
 * Drives a payment WebView from two events. Init stores the intent id and rendering options once
 * and builds the page URL. Each later URL change decides whether to fetch the intent's outcome,
 * start Google Pay, or do nothing. Server reads go through
 * paymentModule.payment.getPaymentInformation inside execute blocks, with isLoading raised before
 * a read and lowered after it. Outcomes leave as effects: SetResult carries the intent details and
 * ToGooglePay carries the wallet parameters. Init has to come first because the later paths read
 * intentId from state.
 */
package com.peldalio.sdk.android.payment

import android.net.Uri
import com.peldalio.sdk.android.base.BaseViewModel
import com.peldalio.sdk.android.googlePay.GooglePayLauncher
import com.peldalio.sdk.android.model.IntentDetails
import com.peldalio.sdk.android.model.embed.EmbedStyle
import com.peldalio.sdk.android.model.embed.getEmbedString
import com.peldalio.sdk.android.model.toIntentDetails
import com.peldalio.sdk.android.utils.EnvironmentConstants
import com.peldalio.sdk.android.utils.extensions.extractMhDataStatus
import com.peldalio.sdk.android.utils.extensions.isEmbedUrl
import com.peldalio.shared.datasource.network.model.payment.IntentStateDetails
import com.peldalio.shared.datasource.network.model.payment.NativePayData
import com.peldalio.shared.datasource.network.model.payment.PaymentIntentData
import com.peldalio.shared.datasource.network.model.payment.getIntentStateDetails
import com.peldalio.shared.di.PaymentInformationModule
import com.peldalio.shared.localization.LocalizationManager
import com.peldalio.shared.util.Type
import io.ktor.http.URLBuilder

internal class PaymentActivityViewModel(
    private val paymentModule: PaymentInformationModule,
) : BaseViewModel<PaymentContract.State, PaymentContract.Event, PaymentContract.Effect>() {

    override fun setInitialState() = PaymentContract.State()

    /**
     * Init and OnWebViewUrlChanged are the only events handled, and each one is passed straight on
     * with its fields unpacked.
     */
    override fun handleEvents(event: PaymentContract.Event) {
        when (event) {
            is PaymentContract.Event.Init -> init(
                event.intentId,
                event.url,
                event.isUrlRendering,
                event.isSubscriptionEmbed,
                event.embedStyle
            )

            is PaymentContract.Event.OnWebViewUrlChanged -> handleOnWebViewUrlChanged(
                googlePayLauncher = event.googlePayLauncher,
                url = event.url,
            )
        }
    }

    /**
     * Publishes a SetResult effect only when the fetched response carries data. The response is
     * stored in state either way, and that copy also clears the loading flag.
     */
    private fun getIntentStatus() {
        execute {
            // Ensure intentId is not null or empty
            if (currentState.intentId.isNullOrEmpty()) return@execute

            // Show loading indicator
            setState {
                withLoading()
            }

            val paymentIntentData = paymentModule.payment.getPaymentInformation(
                paymentId = currentState.intentId!!
            )

            setState {
                withPaymentData(paymentIntentData)
            }

            // A response with null data still lands in state (paymentData null, loading off), but
            // no result is emitted, so the screen stays open.
            if (paymentIntentData.data == null) return@execute

            setEffect {
                toIntentResultEffect(paymentIntentData)
            }
        }
    }

    /**
     * Runs the Google Pay path only after a fresh fetch of the intent. Each early exit taken after
     * loading starts clears it again and emits no effect.
     */
    private fun handleNativePayState(googlePayLauncher: GooglePayLauncher) {
        execute {
            val intentId = currentState.intentId
            if (intentId.isNullOrEmpty()) return@execute
            // With no ready launcher this returns before the loading flag is raised, so the UI
            // does not change at all.
            if (!googlePayLauncher.isReady()) {
                if (!googlePayLauncher.isReady()) {
                    return@execute
                }
            }

            setState {
                withLoading()
            }
            // Fetch the latest intent state
            val refreshedIntentData = paymentModule.payment.getPaymentInformation(
                paymentId = intentId
            )

            // Continues only when the intent's state is NativePay. Any other state, or null data,
            // ends the call here.
            val intentStateDetails =
                refreshedIntentData.data?.getIntentStateDetails() as? IntentStateDetails.NativePay
                    ?: run {
                        setState {
                            withLoadingStopped()
                        }
                        return@execute
                    }

            val googlePayData =
                intentStateDetails.nativePayData as? NativePayData.GooglePay ?: run {
                    setState {
                        withLoadingStopped()
                    }
                    return@execute
                }

            // These seven fields are the ones that must be present. allowedCardNetworks and
            // allowedCardAuthMethods are not checked and are passed through unchanged.
            val hasNullRequiredProperty = listOf(
                googlePayData.amount,
                googlePayData.currencyCode,
                googlePayData.countryCode,
                googlePayData.gateway,
                googlePayData.gatewayMerchantID,
                googlePayData.merchantId,
                googlePayData.merchantName,
            ).any { property -> property == null }
            if (hasNullRequiredProperty) {
                setState {
                    withLoadingStopped()
                }
                return@execute
            }
            // The null check above is what lets every !! in this effect succeed.
            setEffect {
                PaymentContract.Effect.ToGooglePay(
                    amount = googlePayData.amount!!,
                    currency = googlePayData.currencyCode!!,
                    countryCode = googlePayData.countryCode!!,
                    gateway = googlePayData.gateway!!,
                    gatewayMerchantId = googlePayData.gatewayMerchantID!!,
                    merchantId = googlePayData.merchantId!!,
                    merchantName = googlePayData.merchantName!!,
                    intentId = intentId,
                    allowedCardNetworks = googlePayData.allowedCardNetworks,
                    allowedCardAuthMethods = googlePayData.allowedCardAuthMethods
                )
            }
        }
    }

    /**
     * Checks the new URL in a fixed order. A status in the URL fetches the outcome. Otherwise a
     * native_pay query starts Google Pay. Otherwise any embed-host URL gets an intent fetch to
     * look for a Google Pay state. Only the first matching case runs.
     */
    private fun handleOnWebViewUrlChanged(
        googlePayLauncher: GooglePayLauncher,
        url: String?
    ) {
        execute {
            if (url == null) return@execute
            val parsedUri = Uri.parse(url)
            // Payment status passed in the link's query, preferred over the mhData status on embed pages
            val statusFromPaymentLink = parsedUri.getQueryParameter("status")
            val nativePayContinueStep = parsedUri.getQueryParameter("native_pay")

            // The link's own status is used only when it is non-empty and the URL is on the
            // environment's embed host. Otherwise the mhData status is read. For example,
            // "?status=x" on a non-embed URL is ignored in favour of mhData.
            val finalTargetStateFromIntent = if (statusFromPaymentLink.isNullOrEmpty() || !parsedUri.isEmbedUrl()) {
                parsedUri.extractMhDataStatus()
            } else {
                statusFromPaymentLink
            }

            // For example, "…?status=done&native_pay=1" on the embed host only fetches the
            // outcome, and the native_pay value is never looked at.
            if (!finalTargetStateFromIntent.isNullOrEmpty()) {
                getIntentStatus()
                return@execute
            }

            if (!nativePayContinueStep.isNullOrEmpty()) {
                handleNativePayState(googlePayLauncher = googlePayLauncher)
                return@execute
            }

            // On this path the intent is fetched once here and, if it is Google Pay, again inside
            // handleNativePayState.
            if (parsedUri.isEmbedUrl()) {
                val intentDetails = paymentModule.payment.getPaymentInformation(
                    paymentId = currentState.intentId!!
                ).data?.toIntentDetails()
                if (intentDetails?.state is IntentStateDetails.NativePay && intentDetails.state.nativePayData is NativePayData.GooglePay) {
                    handleNativePayState(googlePayLauncher = googlePayLauncher)
                }
            }
        }

    }

    /**
     * Accepts only the first Init. A null or empty intentId throws before any state is written, so
     * isInitialized stays false and a later Init can still succeed.
     */
    private fun init(
        intentId: String?,
        url: String?,
        isUrlRendering: Boolean?,
        isSubscriptionEmbed: Boolean?,
        embedStyle: EmbedStyle?
    ) {
        // Repeated Init events are ignored, so the stored options and URL come from the first
        // event.
        if (currentState.isInitialized) return

        if (intentId.isNullOrEmpty()) {
            throw IllegalArgumentException("intentId cannot be null or empty")
        }

        setState {
            withInitData(
                intentId = intentId,
                url = url,
                isUrlRendering = isUrlRendering,
                isSubscriptionEmbed = isSubscriptionEmbed,
                embedStyle = embedStyle,
            )
        }

        loadWebViewContent()
    }

    /**
     * Picks the caller's URL or an embed URL, then adds query parameters. For example, with
     * isUrlRendering false, isSubscriptionEmbed false and intentId "abc", the result is embedUrl +
     * Type.PAYMENT.type + "/abc?lang=…&agent=android&sdk=true".
     */
    private fun loadWebViewContent() {
        val finalUrl = currentState.url
        // Case 1: Use provided URL if URL rendering is enabled and URL is not empty
        val basePaymentIntentUrl = if (currentState.isUrlRendering == true && !finalUrl.isNullOrEmpty()) {
            finalUrl
        } else {
            // Case 2: Construct URL based on subscription status
            if (currentState.isSubscriptionEmbed == true) {
                "${EnvironmentConstants.ENVIRONMENT.embedUrl}subscription-plan/${currentState.intentId}"
            } else {
                "${EnvironmentConstants.ENVIRONMENT.embedUrl}${Type.PAYMENT.type}/${currentState.intentId}"
            }
        }

        // Finalize URL construction
        val urlBuilder = URLBuilder(basePaymentIntentUrl)
        // Append necessary parameters
        if (currentState.isUrlRendering == null || currentState.isUrlRendering == false) {
            // Added only when isUrlRendering is null or false. When it is true but url is empty,
            // the fallback embed URL is built without these three parameters.
            urlBuilder.parameters.append("lang", LocalizationManager.locale.name.lowercase())
            urlBuilder.parameters.append("agent", "android")
            urlBuilder.parameters.append("sdk", "true")
        }

        // Append embed style if available
        currentState.embedStyle?.let {
            // The style is added in both rendering modes whenever one was given.
            urlBuilder.parameters.append("style", it.getEmbedString())
        }

        setState {
            // The built URL is stored as a string in webViewUrl, and that value is what gets
            // loaded.
            withLoadedUrl(urlBuilder)
        }
    }

    // Fetches the intent status directly.
    fun onGooglePayFailed() {
        // After a Google Pay failure the intent is read again, so a result is set only if the
        // server returns data for it.
        getIntentStatus()
    }

    /**
     * On success the details passed in become the result directly, without another fetch.
     */
    fun onGooglePaySuccess(result: IntentDetails) {
        setEffect {
            result.toSetResultEffect()
        }
    }

    /**
     * These helpers only return modified State copies or build effects. They never touch the
     * network.
     */
    private companion object {
        private fun PaymentContract.State.withLoadedUrl(builder: URLBuilder) = copy(
            webViewUrl = builder.build().toString()
        )

        private fun PaymentContract.State.withInitData(
            intentId: String?,
            url: String?,
            isUrlRendering: Boolean?,
            isSubscriptionEmbed: Boolean?,
            embedStyle: EmbedStyle?
        ) = copy(
            isInitialized = true,
            intentId = intentId,
            url = url,
            isUrlRendering = isUrlRendering,
            isSubscriptionEmbed = isSubscriptionEmbed,
            embedStyle = embedStyle,
        )

        private fun IntentDetails.toSetResultEffect() = PaymentContract.Effect.SetResult(this)

        /**
         * Callers have to confirm that data is non-null first, as getIntentStatus does just before
         * it calls this.
         */
        private fun toIntentResultEffect(paymentIntentData: PaymentIntentData) =
            paymentIntentData.data!!.toIntentDetails().toSetResultEffect()

        private fun PaymentContract.State.withLoading() = copy(isLoading = true)

        /**
         * Stores the fetched data and clears loading in one copy, so the two never disagree.
         */
        private fun PaymentContract.State.withPaymentData(data: PaymentIntentData) = copy(
            paymentData = data.data,
            isLoading = false
        )

        private fun PaymentContract.State.withLoadingStopped() = copy(isLoading = false)

    }


}
