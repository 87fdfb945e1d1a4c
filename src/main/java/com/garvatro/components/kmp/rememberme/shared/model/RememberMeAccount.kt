package com.garvatro.components.kmp.rememberme.shared.model

/** A customer's Remember Me account: its reference and the cards saved in it. */
data class RememberMeAccount(
    val reference: String,
    val cards: List<SavedCard>,
)

/** A saved card, paid with by its [id] and a fresh CVV. */
data class SavedCard(
    val id: String,
    val bin: String,
    val last4: String,
    val scheme: String?,
)
