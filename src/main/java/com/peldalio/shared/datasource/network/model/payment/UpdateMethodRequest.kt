/*
 * Holds optional payment fields that serialize to snake_case network keys and can pass between
 * Android components as a Parcelable.
 */
package com.peldalio.shared.datasource.network.model.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so callers set only what they change; useWalletBalance travels
 * under the key partial_wallet.
 */
@Serializable
@Parcelize
data class UpdateMethodRequest(
    @SerialName("payment_method")
    val paymentMethod: String? = null,

    @SerialName("payout_method")
    val payoutMethod: String? = null,

    @SerialName("reset_intent")
    val resetIntent: Boolean? = null,

    @SerialName("partial_wallet")
    val useWalletBalance: Boolean? = null,

    @SerialName("installment_id")
    val installmentId: String? = null,

    @SerialName("issuer_code")
    val issuerCode: String? = null
) : Parcelable
