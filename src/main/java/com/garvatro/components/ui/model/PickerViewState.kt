package com.garvatro.components.ui.model

import androidx.compose.ui.graphics.Color

/** How a picker sheet shows: its title, search hint, reading direction and text colour. */
open class PickerViewState(
    val title: String,
    val searchHint: String,
    val isRTL: Boolean,
    val textColor: Color,
)
