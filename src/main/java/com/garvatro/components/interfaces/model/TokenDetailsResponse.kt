package com.garvatro.components.interfaces.model

/** The API's reply to a card tokenisation. */
data class TokenDetailsResponse(
    val token: String,
    val bin: String,
    val last4: String,
    val scheme: String? = null,
)
