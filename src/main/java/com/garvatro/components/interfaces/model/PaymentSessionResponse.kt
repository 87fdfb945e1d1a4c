package com.garvatro.components.interfaces.model

/** The payment session the merchant's server created: its id, token and secret. */
data class PaymentSessionResponse(
    val id: String,
    val paymentSession: String,
    val paymentSessionSecret: String,
)
