package com.garvatro.components.interfaces.model.paymentsession

import com.garvatro.components.interfaces.model.PaymentMethodName
import com.garvatro.components.ui.model.CardScheme
import com.squareup.moshi.Json

/** A payment method the session accepts; for cards, the schemes it accepts. */
data class PaymentMethod(
    val type: PaymentMethodName,
    @Json(name = "card_schemes") val cardSchemes: List<CardScheme>? = null,
)
