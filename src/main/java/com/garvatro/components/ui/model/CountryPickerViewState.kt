package com.garvatro.components.ui.model

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** How the country picker shows its rows: flag, name and dialing code styles and radio colours. */
class CountryPickerViewState(
    title: String,
    searchHint: String,
    isRTL: Boolean,
    textColor: Color,
    val emoji: TextStyle,
    val itemName: TextStyle,
    val dialingCode: TextStyle,
    val selectedRadioButtonColor: Color,
    val unSelectedRadioButtonColor: Color,
) : PickerViewState(title, searchHint, isRTL, textColor)
