/*
 * Request body that selects a saved card token and can carry further payment details.
 */
package com.peldalio.shared.datasource.network.model.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only cardTokenId is required. The nullable fields default to null, and kotlinx.serialization
 * leaves defaulted values out of the JSON unless encodeDefaults is set.
 */
@Parcelize
@Serializable
data class UseCardTokenRequest(
    @SerialName("card_token_id")
    val cardTokenId: String,
    val cvv: String? = null,
    @SerialName("partial_wallet")
    val useWalletBalance: Boolean? = null,
    @SerialName("installment_id")
    val installmentPlanID: String? = null,
    @SerialName("issuer_code")
    val issuerCode: String? = null
) : Parcelable
