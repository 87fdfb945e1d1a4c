package com.garvatro.components.rememberme.wallet

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.garvatro.components.card.operations.api.CardValidator
import com.garvatro.components.kmp.rememberme.shared.model.SavedCard
import com.garvatro.components.ui.model.CardScheme

/** The saved cards: which is chosen, and the CVV typed for it (its error once a payment checked it). */
internal class WalletScreenViewModel(private val cardValidator: CardValidator) {
    var cards by mutableStateOf(emptyList<SavedCard>())
    var selectedCard by mutableStateOf<SavedCard?>(null)
        private set
    var cvv by mutableStateOf("")
        private set
    var isCvvFocused by mutableStateOf(false)
        private set
    var isCvvInvalid by mutableStateOf(false)
        private set

    fun onCardSelected(card: SavedCard) {
        if (card != selectedCard) cvv = ""
        selectedCard = card
        isCvvInvalid = false
    }

    fun onCvvInputTextChanged(text: String) {
        cvv = text.filter(Char::isDigit).take(4)
        isCvvInvalid = false
    }

    fun onCvvFocusChanged(isFocused: Boolean) {
        // Leaving the field checks what was typed in it.
        if (isCvvFocused && !isFocused && cvv.isNotEmpty()) isCvvInvalid = !isCvvValid()
        isCvvFocused = isFocused
    }

    /** The chosen card with its CVV, or null (and the CVV marked invalid) when the CVV does not fit the card. */
    fun validatedPayment(): Pair<SavedCard, String>? {
        val card = selectedCard ?: cards.firstOrNull()?.also { selectedCard = it } ?: return null
        isCvvInvalid = !isCvvValid()
        return if (isCvvInvalid) null else card to cvv
    }

    private fun isCvvValid(): Boolean =
        cardValidator.validateCvv(cvv, selectedCard?.scheme?.let { scheme -> CardScheme.entries.firstOrNull { it.name.equals(scheme, true) } }) == null
}
