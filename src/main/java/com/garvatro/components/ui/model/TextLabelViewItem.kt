package com.garvatro.components.ui.model

import androidx.compose.ui.text.TextStyle

/** A text to show with its style; [linkUrl], when set, is what tapping the text opens. */
data class TextLabelViewItem(
    val text: String,
    val style: TextStyle,
    val linkUrl: String? = null,
)
