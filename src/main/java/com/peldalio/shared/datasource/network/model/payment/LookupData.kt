/*
 * Holds card lookup details decoded from JSON, mapping snake_case keys to properties, and can be
 * passed between Android components as a Parcelable.
 */
package com.peldalio.shared.datasource.network.model.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so JSON that lacks any key still decodes and leaves that value
 * null.
 */
@Serializable
@Parcelize
data class LookupData(
    val brand: String? = null,
    @SerialName("card_type")
    val cardType: String? = null,
    @SerialName("first_six_digits")
    val firstSixDigits: String? = null,
    val issuer: String? = null,
    @SerialName("issuer_country")
    val issuerCountry: String? = null,
    @SerialName("issuer_country_code")
    val issuerCountryCode: String? = null,
    val product: String? = null,
) : Parcelable
