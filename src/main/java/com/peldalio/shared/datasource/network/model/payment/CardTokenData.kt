/*
 * Describes a stored payment card token that is read from JSON with kotlinx.serialization and
 * passed between Android components as a Parcelable.
 */
package com.peldalio.shared.datasource.network.model.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so JSON without a key still decodes. SerialName maps snake_case
 * keys such as "last_4" to last4, and the other fields use their property names.
 */
@Serializable
@Parcelize
data class CardTokenData(
    val bin: String? = null,
    val brand: String? = null,
    @SerialName("card_holder_name")
    val cardHolderName: String? = null,
    val country: String? = null,
    @SerialName("expiry_month")
    val expiryMonth: String? = null,
    @SerialName("expiry_year")
    val expiryYear: String? = null,
    val issuer: String? = null,
    @SerialName("last_4")
    val last4: String? = null,
    val logo: String? = null,
    @SerialName("requires_cvv")
    val requiresCvv: Boolean? = null
) : Parcelable
