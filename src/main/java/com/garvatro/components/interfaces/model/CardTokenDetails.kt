package com.garvatro.components.interfaces.model

/** A tokenised card, as the card component hands it on to be paid with. */
data class CardTokenDetails(
    val token: String,
    val bin: String,
    val last4: String,
    val scheme: String?,
    val preferredScheme: String? = null,
    val billingAddress: Map<String, String>? = null,
    val phone: Map<String, String>? = null,
)
