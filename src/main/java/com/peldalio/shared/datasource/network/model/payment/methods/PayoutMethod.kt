/*
 * Models one payout option received from the network, decoded with kotlinx.serialization and
 * passed between Android components as a Parcelable.
 */
package com.peldalio.shared.datasource.network.model.payment.methods

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing JSON keys fall back to null, except type, which defaults to PAYOUT_METHOD.
 */
@Serializable
@Parcelize
data class PayoutMethod(
    val id: String? = null,
    val title: String? = null,
    val isSelected: Boolean? = null,
    @SerialName("confirmation_required")
    val confirmationRequired: Boolean? = null,
    val icons: List<String>? = null,
    val type: MethodType? = MethodType.PAYOUT_METHOD
) : Parcelable
