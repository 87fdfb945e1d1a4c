/*
 * Drives the bank account web flow. An Init event builds the embed URL once and stores it in
 * state. Each URL change reported by the web view is then parsed for a status, which is mapped to
 * a BankAccountStatus. That status is published both as state and as a SetResult effect. Init must
 * come first, because status handling needs the stored intentId.
 */
package com.peldalio.sdk.android.bank

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.peldalio.sdk.android.base.BaseViewModel
import com.peldalio.sdk.android.model.embed.EmbedStyle
import com.peldalio.sdk.android.model.embed.getEmbedString
import com.peldalio.sdk.android.utils.EnvironmentConstants
import com.peldalio.sdk.android.utils.extensions.extractMhDataStatus
import com.peldalio.sdk.android.utils.extensions.isEmbedUrl
import com.peldalio.shared.di.PaymentInformationModule
import com.peldalio.shared.localization.LocalizationManager
import io.ktor.http.URLBuilder
import kotlinx.coroutines.launch

@Suppress("ktlint:standard:no-empty-first-line-in-method-block")
internal class BankAccountActivityViewModel(
    private val paymentModule: PaymentInformationModule
) : BaseViewModel<BankAccountContract.State, BankAccountContract.Event, BankAccountContract.Effect>() {

    override fun setInitialState(): BankAccountContract.State = BankAccountContract.State()

    override fun handleEvents(event: BankAccountContract.Event) {
        when (event) {
            is BankAccountContract.Event.Init -> init(intentId = event.intentId, embedStyle = null)
            is BankAccountContract.Event.OnWebViewUrlChanged -> handleOnWebViewUrlChanged(event.url)
        }
    }

    private fun init(intentId: String?, embedStyle: EmbedStyle?) {
        // Repeated Init events return here, so the URL is built only once; a require failure below
        // leaves isInitialized false.
        if (currentState.isInitialized) return

        require(!intentId.isNullOrEmpty()) {
            "intentId cannot be null or empty"
        }

        setState {
            copy(isInitialized = true, intentId = intentId, embedStyle = embedStyle)
        }

        loadWebViewContent()
    }

    private fun loadWebViewContent() {
        // With intentId abc the URL becomes embedUrl followed by bankaccount/abc, with the lang,
        // sdk=true and agent=android query parameters, plus style only when embedStyle is set.
        val url = URLBuilder(EnvironmentConstants.ENVIRONMENT.embedUrl + "bankaccount" + "/" + currentState.intentId).apply {
            parameters.append("lang", LocalizationManager.locale.name.lowercase())
            parameters.append("sdk", "true")
            parameters.append("agent", "android")
            if (currentState.embedStyle != null) parameters.append("style", currentState.embedStyle!!.getEmbedString())
        }

        // isLoading is cleared in the same state update that publishes the URL.
        setState { copy(isLoading = false, webViewUrl = url.buildString()) }
    }

    private fun handleOnWebViewUrlChanged(url: String?) {
        url?.let {
            val uri = Uri.parse(url)
            val statusQuery = uri.getQueryParameter("status")
            // Only trust the plain "status" query on embed URLs; otherwise read it from the encoded data
            val status = statusQuery?.takeIf { it.isNotEmpty() && uri.isEmbedUrl() }
                ?: uri.extractMhDataStatus()

            // Null or empty statuses from either source are dropped without touching state.
            status?.takeIf { it.isNotEmpty() }?.let { statusValue -> getBankAccountStatus(statusValue) }
        }
    }

    /**
     * Does nothing if no non-empty intentId is stored, which is the case before a successful Init.
     */
    private fun getBankAccountStatus(status: String) = viewModelScope.launch {
        currentState.intentId?.takeIf { it.isNotEmpty() }?.let {
            setState { copy(isLoading = true) }

            // Any string that BankAccountStatus.from cannot map yields PENDING_APPROVAL, so a
            // result is emitted for every non-empty status.
            val actualMethod = BankAccountStatus.from(status) ?: BankAccountStatus.PENDING_APPROVAL

            setState { copy(bankAccountStatus = actualMethod, isLoading = false) }

            // The effect carries the same status that was just written to state.
            setEffect { BankAccountContract.Effect.SetResult(bankAccountStatus = actualMethod) }
        }
    }
}
