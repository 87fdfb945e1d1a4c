package com.garvatro.components.ui.model.style.base

// The card form's styles as the merchant's design tokens give them: colours as ARGB, sizes in sp and dp.

/** A text: what it says, its colour and size. */
data class TextLabelStyle(val text: String, val color: Long, val fontSize: Int)

/** A box: background, border colour, corner radius and padding. */
data class ContainerStyle(val backgroundColor: Long, val borderColor: Long, val cornerRadius: Int, val padding: Int)

/** A text field: text colour, border colours (unfocused and focused), corner radius and placeholder. */
data class InputFieldStyle(
    val textColor: Long,
    val borderColor: Long,
    val focusedBorderColor: Long,
    val cornerRadius: Int,
    val placeholder: String,
)

/** A form field: its title, its text field, its error text and its box. */
data class InputComponentStyle(
    val title: TextLabelStyle?,
    val inputField: InputFieldStyle,
    val error: TextLabelStyle,
    val container: ContainerStyle,
)

/** A button: its label, its colour and its box. */
data class ButtonStyle(val text: TextLabelStyle, val containerColor: Long, val container: ContainerStyle)
