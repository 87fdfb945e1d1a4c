/*
 * Runs the payout web view flow. An Init event checks its inputs, stores them in state once and
 * builds the web view URL. Each later web view URL change is checked for a status; when one is
 * found, the payout is fetched by intent id, stored in state, and sent out as a SetResult effect.
 * All steps share currentState, so Init must come before any URL change can lead to a fetch.
 */
package com.peldalio.sdk.android.payout

import android.net.Uri
import com.peldalio.sdk.android.base.BaseViewModel
import com.peldalio.sdk.android.model.embed.EmbedStyle
import com.peldalio.sdk.android.model.embed.getEmbedString
import com.peldalio.sdk.android.utils.EnvironmentConstants
import com.peldalio.sdk.android.utils.extensions.extractMhDataStatus
import com.peldalio.sdk.android.utils.extensions.isEmbedUrl
import com.peldalio.shared.di.PaymentInformationModule
import com.peldalio.shared.localization.LocalizationManager
import com.peldalio.shared.util.Type
import io.ktor.http.URLBuilder

class PayoutActivityViewModel(private val paymentModule: PaymentInformationModule) : BaseViewModel<
        PayoutContract.State,
        PayoutContract.Event,
        PayoutContract.Effect,
>() {
    override fun handleEvents(event: PayoutContract.Event) {
        when (event) {
            is PayoutContract.Event.Init ->
                init(
                    event.intentId,
                    event.url,
                    event.isUrlRendering,
                    event.embedStyle,
                )

            is PayoutContract.Event.OnWebViewUrlChanged -> handleOnWebViewUrlChanged(url = event.url)
        }
    }

    override fun setInitialState() = PayoutContract.State()

    private fun getIntentStatus() =
        execute {
            // A URL-rendering session may have no intent id; it then never fetches, even when a
            // status shows up.
            if (currentState.intentId.isNullOrEmpty()) {
                return@execute
            }
            setState { copy(isLoading = true) }
            // The empty check above means intentId is set here, so the `!!` cannot fail at this
            // point.
            paymentModule.payment.getPayoutInformation(payoutId = currentState.intentId!!)
                .also { response ->
                    setState { copy(data = response.data, isLoading = false) }
                    // Loading is cleared whether or not data came back, but SetResult is sent only
                    // when the response carries data.
                    response.data?.let {
                        setEffect {
                            PayoutContract.Effect.SetResult(it)
                        }
                    }
                }
        }

    private fun handleOnWebViewUrlChanged(url: String?) {
        url?.let { currentUrl ->
            val uri = Uri.parse(currentUrl)
            val stringCheck = uri.getQueryParameter("status")
            // The "status" query value counts only on the environment's embed host; any other URL,
            // or a missing or empty value, falls back to extractMhDataStatus.
            val status = if (stringCheck == null ||
                stringCheck.isEmpty() ||
                !uri.isEmbedUrl()
            ) {
                uri.extractMhDataStatus()
            } else {
                stringCheck
            }
            // Any non-empty status value starts a fetch, whatever it says, so every URL change
            // that carries a status fetches again.
            if (!status.isNullOrEmpty()) {
                getIntentStatus()
            }
        }
    }

    private fun init(
        intentId: String?,
        url: String?,
        isUrlRendering: Boolean?,
        embedStyle: EmbedStyle?,
    ) {
        // Init arrives on every recomposition of PayoutScreen. After the first one, later Init
        // events are dropped, and their arguments are never applied.
        if (currentState.isInitialized) {
            return
        }
        // A null isUrlRendering counts as false, so an intentId is then required. A failed require
        // throws IllegalArgumentException.
        if (isUrlRendering == true) {
            require(!url.isNullOrEmpty()) { "url cannot be null or empty" }
        } else {
            require(!intentId.isNullOrEmpty()) { "intentId cannot be null or empty" }
        }
        setState {
            copy(
                isInitialized = true,
                intentId = intentId,
                url = url,
                isUrlRendering = isUrlRendering,
                embedStyle = embedStyle,
            )
        }
        // loadWebViewContent reads these values back through currentState, so it runs after this
        // setState.
        loadWebViewContent()
    }

    private fun loadWebViewContent() {
        // A caller URL is used only in URL-rendering mode. Otherwise, with intentId "abc", the URL
        // is the environment embedUrl, then the payout type, then "/abc".
        val builder =
            URLBuilder(
                urlString =
                    if (currentState.isUrlRendering == true && !currentState.url.isNullOrEmpty()) {
                        currentState.url!!
                    } else {
                        "${EnvironmentConstants.ENVIRONMENT.embedUrl}${Type.PAYOUT.type}/${currentState.intentId}"
                    },
            )
        // Only the URL the SDK builds gets lang, agent and sdk. A caller URL gets just the
        // optional style.
        if (currentState.isUrlRendering == null || currentState.isUrlRendering == false) {
            // For example, a locale named "EN" is sent as lang=en.
            builder.parameters.append("lang", LocalizationManager.locale.name.lowercase())
            builder.parameters.append("agent", "android")
            builder.parameters.append("sdk", "true")
        }
        currentState.embedStyle?.let {
            builder.parameters.append("style", it.getEmbedString())
        }
        setState { copy(webViewUrl = builder.build().toString()) }
    }
}
