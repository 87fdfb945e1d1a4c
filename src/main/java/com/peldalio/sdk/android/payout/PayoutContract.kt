/*
 * Defines the payout screen's state, events and single effect. Init carries the same four values
 * that PayoutActivity passes to PayoutScreen, OnWebViewUrlChanged carries an address that may be
 * null, and SetResult carries the PayoutData that is reported as the result.
 */
package com.peldalio.sdk.android.payout

import com.peldalio.sdk.android.base.ViewEvent
import com.peldalio.sdk.android.base.ViewSideEffect
import com.peldalio.sdk.android.base.ViewState
import com.peldalio.sdk.android.model.embed.EmbedStyle
import com.peldalio.shared.datasource.network.model.payout.PayoutData

class PayoutContract {
    /**
     * isInitialized starts false, and the four values Init carries are stored here unchanged.
     */
    data class State(
        val isInitialized: Boolean = false,
        val intentId: String? = null,
        val url: String? = null,
        val isUrlRendering: Boolean? = null,
        val embedStyle: EmbedStyle? = null,
        val isLoading: Boolean = false,
        val data: PayoutData? = null,
        val webViewUrl: String? = null,
    ) : ViewState

    sealed class Event : ViewEvent {
        data class Init(
            val intentId: String?,
            val url: String?,
            val isUrlRendering: Boolean?,
            val embedStyle: EmbedStyle?,
        ) : Event()

        data class OnWebViewUrlChanged(val url: String?) : Event()
    }

    sealed class Effect : ViewSideEffect {
        data class SetResult(val paymentData: PayoutData) : Effect()
    }
}
