/*
 * Every payload carries the app identifier and device session id; each variant adds its own
 * method's data.
 */
package com.garvatro.components.interfaces.model

/** What a component pays the session with, before PayRequestBuilder makes the request of it. */
sealed class PayRequestPayload {
    /**
     * Nullable in every variant, so a payload may go without either value.
     */
    abstract val appIdentifier: String?
    abstract val deviceSessionId: String?

    data class Card(
        val cardTokenDetails: CardTokenDetails,
        override val appIdentifier: String?,
        override val deviceSessionId: String?,
    ) : PayRequestPayload()

    /**
     * Pays with a Google Pay token, which travels together with the merchant's public key.
     */
    data class GooglePay(
        val publicKey: String,
        val token: String,
        override val appIdentifier: String?,
        override val deviceSessionId: String?,
    ) : PayRequestPayload()

    /**
     * Pays with a saved Remember Me card by its token and reference; bin and cvvToken may be null,
     * and storeForFutureUse is passed on as given.
     */
    data class RememberMe(
        val bin: String?,
        val token: String,
        val tokenReference: String,
        val storeForFutureUse: Boolean,
        val cvvToken: String?,
        override val appIdentifier: String?,
        override val deviceSessionId: String?,
    ) : PayRequestPayload()

    /**
     * A payment method named by type, with its form fields as name-value pairs.
     */
    data class Apm(
        val type: String,
        val fields: Map<String, String>,
        override val appIdentifier: String?,
        override val deviceSessionId: String?,
    ) : PayRequestPayload()
}
