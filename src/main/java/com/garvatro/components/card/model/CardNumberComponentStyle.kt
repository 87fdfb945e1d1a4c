package com.garvatro.components.card.model

import com.garvatro.components.ui.model.style.base.InputComponentStyle

/** The card number field's style. */
data class CardNumberComponentStyle(val inputStyle: InputComponentStyle)
