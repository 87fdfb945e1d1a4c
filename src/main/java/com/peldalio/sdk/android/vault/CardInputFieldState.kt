package com.peldalio.sdk.android.vault

/** A card input field's state as CardForm reports it to its CVV handler. */
data class CardInputFieldState(
    val isValid: Boolean,
    val errorMessage: String?,
    val isFocused: Boolean,
    val length: Int,
)
