/*
 * Defines the card screen's immutable state, the two events its view model handles and the single
 * effect that carries the result out.
 */
package com.peldalio.sdk.android.card

import com.peldalio.sdk.android.base.ViewEvent
import com.peldalio.sdk.android.base.ViewSideEffect
import com.peldalio.sdk.android.base.ViewState
import com.peldalio.sdk.android.model.embed.EmbedStyle

class CardContract {

    /**
     * A fresh State is uninitialized and not loading, with no intent, style, URL or card data. The
     * view model fills these in only by copying.
     */
    data class State(
        val isInitialized: Boolean = false,

        val intentId: String? = null,

        val cardData: CardStatus? = null,

        val embedStyle: EmbedStyle? = null,

        val isLoading: Boolean = false,

        val webViewUrl: String? = null,
    ) : ViewState

    sealed class Event : ViewEvent {
        data class Init(
            val intentId: String?,
            val embedStyle: EmbedStyle?
        ) : Event()

        data class OnWebViewUrlChanged(val url: String?) : Event()
    }

    sealed class Effect : ViewSideEffect {
        /**
         * Emitted after each successful fetch, with the same status that is stored in cardData.
         */
        data class SetResult(val cardData: CardStatus) : Effect()
    }
}
