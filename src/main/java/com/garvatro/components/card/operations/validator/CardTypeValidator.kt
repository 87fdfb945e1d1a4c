package com.garvatro.components.card.operations.validator

import com.garvatro.components.card.ui.manager.PaymentStateManager
import com.garvatro.components.interfaces.localisation.ComponentTranslationKey
import com.garvatro.components.interfaces.ui.ResourceProvider
import com.garvatro.components.ui.data.SupportedTypesRepository

/** Checks the type of the card in the form (from its metadata) against the accepted types; the error text, or null. */
internal class CardTypeValidator(
    private val repository: SupportedTypesRepository,
    private val stateManager: PaymentStateManager,
    private val resourceProvider: ResourceProvider,
) {
    fun validate(cardType: String?): String? {
        val accepted = repository.supportedTypes() ?: return null
        return if (cardType != null && accepted.none { it.equals(cardType, ignoreCase = true) }) {
            resourceProvider.getString(ComponentTranslationKey.CardTypeNotAccepted)
        } else {
            null
        }
    }
}
