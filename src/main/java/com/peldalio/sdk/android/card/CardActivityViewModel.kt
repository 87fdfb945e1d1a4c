/*
 * Runs a card screen that shows a payment intent's embed page in a web view and reports the card's
 * status once that page signals one. An Init event stores the intent id and style once, then
 * builds the page URL into state. Each URL the web view reports is checked for a status. When one
 * is found, the card information for the stored intent id is fetched, saved to state and sent as a
 * SetResult effect. Init must come first, since the fetch quietly does nothing without an intent
 * id.
 */
package com.peldalio.sdk.android.card

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.peldalio.sdk.android.base.BaseViewModel
import com.peldalio.sdk.android.model.embed.EmbedStyle
import com.peldalio.sdk.android.model.embed.getEmbedString
import com.peldalio.sdk.android.utils.EnvironmentConstants
import com.peldalio.sdk.android.utils.extensions.extractMhDataStatus
import com.peldalio.sdk.android.utils.extensions.isEmbedUrl
import com.peldalio.shared.di.PaymentInformationModule
import com.peldalio.shared.domain.model.CardState
import com.peldalio.shared.localization.LocalizationManager
import com.peldalio.shared.util.Type
import io.ktor.http.URLBuilder
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CardActivityViewModel(
    private val paymentModule: PaymentInformationModule
) : BaseViewModel<CardContract.State, CardContract.Event, CardContract.Effect>() {

    override fun setInitialState(): CardContract.State = CardContract.State()

    override fun handleEvents(event: CardContract.Event) {
        when (event) {
            is CardContract.Event.Init -> init(event.intentId, event.embedStyle)
            is CardContract.Event.OnWebViewUrlChanged -> handleOnWebViewUrlChanged(event.url)
        }
    }

    private fun getIntentStatus(): Job =
        viewModelScope.launch {
            // Guards against URL changes arriving before Init, when there is no id to fetch.
            if (currentState.intentId.isNullOrEmpty()) return@launch
            setState { markLoading(this) }
            try {
                val cardInformation = paymentModule.payment.getCardInformation(currentState.intentId!!)
                setState { withCardStatus(cardInformation, this) }
                setEffect { CardContract.Effect.SetResult(cardInformation.toCardStatus()) }
            } catch (e: Throwable) {
                // Cancellation is rethrown so the coroutine still stops when its scope is
                // cancelled. Any other failure only clears the loading flag and emits no result.
                if (e is CancellationException) throw e
                setState { copy(isLoading = false) }
            }
        }

    private fun handleOnWebViewUrlChanged(url: String?) {
        url?.let {
            val uri = Uri.parse(url)
            var status = uri.getQueryParameter("status")

            // Fall back to the status carried in the mh-data payload
            if (status.isNullOrEmpty() || !uri.isEmbedUrl()) {
                status = uri.extractMhDataStatus()
            }

            // The status value only decides whether to fetch; what gets fetched depends only on
            // the stored intent id.
            if (!status.isNullOrEmpty()) {
                getIntentStatus()
            }
        }
    }

    private fun init(intentId: String?, embedStyle: EmbedStyle?) = with(currentState) {
        // A repeated Init is ignored, so the stored id and URL are not replaced.
        if (isInitialized) return@with
        // Throws IllegalArgumentException for a missing id, but only on the first Init, because of
        // the check above.
        require(!intentId.isNullOrEmpty()) { "intentId cannot be null or empty" }
        setState { initializeState(intentId, embedStyle, this) }
        loadWebViewContent()
    }

    private fun loadWebViewContent() {
        val urlBuilder =
            URLBuilder(
                "${EnvironmentConstants.ENVIRONMENT.embedUrl}${Type.CARDS.type}/${currentState.intentId}"
            ).apply {
                parameters.append("lang", LocalizationManager.locale.name.lowercase())
                parameters.append("sdk", "true")
                parameters.append("agent", "android")
                // The style parameter is added only when a style was given at Init.
                currentState.embedStyle?.let { style ->
                    parameters.append(
                        "style",
                        style.getEmbedString()
                    )
                }
            }
        setState { withWebViewUrl(urlBuilder, this) }
    }

    companion object {

        /**
         * Each helper below returns a copy of the given state and leaves the original unchanged.
         */
        private fun initializeState(
            intentId: String?,
            style: EmbedStyle?,
            state: CardContract.State
        ): CardContract.State {
            return state.copy(
                isInitialized = true,
                intentId = intentId,
                embedStyle = style,
            )
        }

        private fun withWebViewUrl(
            builder: URLBuilder,
            state: CardContract.State
        ): CardContract.State {
            return state.copy(webViewUrl = builder.build().toString())
        }

        fun markLoading(state: CardContract.State): CardContract.State {
            return state.copy(isLoading = true)
        }

        private fun withCardStatus(
            cardState: CardState,
            state: CardContract.State
        ): CardContract.State {
            // Clears loading in the same update that stores the data, so the view never shows
            // both.
            return state.copy(cardData = cardState.toCardStatus(), isLoading = false)
        }
    }
}
