package com.garvatro.components.interfaces.model.paymentsession

import com.squareup.moshi.Json

/** A payment session as the API describes it: what is to be paid and how it may be paid. */
data class PaymentSession(
    val id: String,
    val amount: Long,
    val currency: String,
    @Json(name = "payment_methods") val paymentMethods: List<PaymentMethod>,
)
