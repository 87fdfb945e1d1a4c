package com.garvatro.components.ui.model.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

// The card form's changing parts, each starting from its style.

/** A text that may change or hide. */
class TextLabelState(text: String, isVisible: Boolean = true) {
    val text: MutableState<String> = mutableStateOf(text)
    val isVisible: MutableState<Boolean> = mutableStateOf(isVisible)
}

/** A text field's text and whether it shows an error. */
class InputFieldState(text: String = "", isError: Boolean = false) {
    val text: MutableState<String> = mutableStateOf(text)
    val isError: MutableState<Boolean> = mutableStateOf(isError)
}

/** A form field: its title, text field and error text (hidden until there is an error). */
class InputComponentState(val title: TextLabelState?, val inputField: InputFieldState, val error: TextLabelState)
