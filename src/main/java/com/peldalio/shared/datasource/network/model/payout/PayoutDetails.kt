package com.peldalio.shared.datasource.network.model.payout

import android.os.Parcelable
import com.peldalio.shared.datasource.network.model.payment.Status
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The server's reply for a payout intent: {"data": {...}, "status": {...}}.
 */
@Serializable
@Parcelize
data class PayoutDetails(
    val data: PayoutData? = null,
    val status: Status? = null,
) : Parcelable
