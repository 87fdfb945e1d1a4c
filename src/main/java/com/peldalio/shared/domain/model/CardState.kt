package com.peldalio.shared.domain.model

import com.peldalio.shared.datasource.network.model.card.CardIntentResult

/**
 * Where a card intent stands, from its action data status (CardDetails.toCardState).
 */
sealed class CardState {
    data class Success(val cardIntentResult: CardIntentResult) : CardState()
    data class Failed(val cardIntentResult: CardIntentResult) : CardState()
    data object Unknown : CardState()
}
