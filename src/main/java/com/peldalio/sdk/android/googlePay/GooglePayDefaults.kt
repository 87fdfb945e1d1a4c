package com.peldalio.sdk.android.googlePay

/** The card networks and auth methods a Google Pay request allows when the caller names none. */
object GooglePayDefaults {
    val DEFAULT_ALLOWED_CARD_NETWORKS: List<String> = AllowedCards.entries.map { it.name }
    val DEFAULT_ALLOWED_CARD_AUTH_METHODS: List<String> = SupportedMethods.entries.map { it.name }

    fun getAllowedCardNetworks(allowedCardNetworks: List<String>?): List<String> =
        allowedCardNetworks ?: DEFAULT_ALLOWED_CARD_NETWORKS

    fun getAllowedCardAuthMethods(allowedCardAuthMethods: List<String>?): List<String> =
        allowedCardAuthMethods ?: DEFAULT_ALLOWED_CARD_AUTH_METHODS
}
