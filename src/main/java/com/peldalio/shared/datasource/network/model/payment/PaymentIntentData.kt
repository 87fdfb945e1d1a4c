package com.peldalio.shared.datasource.network.model.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The server's reply for a payment intent: {"data": {...}, "status": {...}}.
 */
@Serializable
@Parcelize
data class PaymentIntentData(
    val data: PaymentInformation? = null,
    val status: Status? = null,
) : Parcelable
