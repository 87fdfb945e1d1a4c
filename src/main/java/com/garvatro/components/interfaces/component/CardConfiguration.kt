package com.garvatro.components.interfaces.component

import com.garvatro.components.interfaces.model.DisplayCvvConfiguration
import com.garvatro.components.ui.model.CardScheme

/**
 * Card options: whether the CVV field shows, and the schemes the merchant accepts (null: all that
 * the payment session accepts).
 */
data class CardConfiguration(
    val displayCvvConfiguration: DisplayCvvConfiguration? = null,
    val cardSchemes: List<CardScheme>? = null,
)
