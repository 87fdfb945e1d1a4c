/*
 * Compose forms of the card form's styles: text as a TextStyle, colours as Color, corners as a
 * Shape, and each box as a Modifier.
 */
package com.garvatro.components.ui.model.style.view

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle

// The card form's styles as Compose values.

data class TextLabelViewStyle(val text: String, val textStyle: TextStyle)

/**
 * borderColor is the unfocused border; focusedBorderColor is the border while the field has focus.
 */
data class InputFieldViewStyle(
    val textStyle: TextStyle,
    val borderColor: Color,
    val focusedBorderColor: Color,
    val shape: Shape,
    val placeholder: String,
)

data class InputComponentViewStyle(
    val title: TextLabelViewStyle?,
    val inputField: InputFieldViewStyle,
    val error: TextLabelViewStyle,
    val modifier: Modifier,
)

data class InternalButtonViewStyle(val text: TextLabelViewStyle, val containerColor: Color, val modifier: Modifier)
