package com.garvatro.components.card.model

import com.garvatro.components.ui.model.style.base.InputComponentStyle

/** The card number field's style, and whether it shows the scheme of the number typed. */
data class CardNumberComponentStyle(val inputStyle: InputComponentStyle, val showCardScheme: Boolean = true)
