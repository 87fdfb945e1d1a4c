package com.garvatro.components.interfaces.model.paymentsession

import com.squareup.moshi.JsonClass

/** A priced line of a wallet payment sheet (read and written by TotalJsonAdapter). */
@JsonClass(generateAdapter = true)
data class Total(
    val label: String,
    val type: String,
    val amount: String,
)
