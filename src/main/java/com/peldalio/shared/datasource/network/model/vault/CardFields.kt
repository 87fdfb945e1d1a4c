package com.peldalio.shared.datasource.network.model.vault

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The card as the vault's tokens endpoint receives it; a field not entered is sent as null.
 */
@Serializable
@Parcelize
data class CardFields(
    @SerialName("card_holder_name") val nameOnCard: String? = null,
    @SerialName("card_number") val cardNumber: String? = null,
    @SerialName("expiry_month") val expirationMonth: String? = null,
    @SerialName("expiry_year") val expirationYear: String? = null,
    @SerialName("cvv") val cvv: String? = null,
) : Parcelable
