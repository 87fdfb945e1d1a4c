package com.garvatro.components.interfaces.model

/** A card token as the merchant sees it: the token and the card it stands for. */
data class TokenDetails(val token: String, val bin: String, val last4: String, val scheme: String?)

/** A tokenisation handed to the merchant before the payment goes on. */
data class TokenizationResult(val data: TokenDetails)

/** The merchant's answer to a tokenisation. */
sealed class CallbackResult
