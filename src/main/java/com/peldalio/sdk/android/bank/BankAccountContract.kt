/*
 * Declares the inputs, screen state and one-shot output for a bank-account screen: events carry an
 * intent id or a changed web view URL, and the SetResult effect carries the final status.
 */
package com.peldalio.sdk.android.bank

import com.peldalio.sdk.android.base.ViewEvent
import com.peldalio.sdk.android.base.ViewSideEffect
import com.peldalio.sdk.android.base.ViewState
import com.peldalio.sdk.android.model.embed.EmbedStyle

class BankAccountContract {

    sealed class Event : ViewEvent {
        data class Init(val intentId: String?) : Event()
        data class OnWebViewUrlChanged(val url: String?): Event()
    }

    /**
     * Every field defaults to false or null, so State() is the starting state before Init.
     */
    data class State(
        val isInitialized: Boolean = false,
        val intentId: String? = null,
        val bankAccountStatus: BankAccountStatus? = null,
        val embedStyle: EmbedStyle? = null,
        val isLoading: Boolean = false,
        val webViewUrl: String? = null
    ) : ViewState

    sealed class Effect : ViewSideEffect {
        data class SetResult(val bankAccountStatus: BankAccountStatus): Effect()
    }
}
