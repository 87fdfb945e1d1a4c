package com.peldalio.shared.datasource.network.model.payment.installment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The issuer that every plan of one reply shares.
 */
@Serializable
@Parcelize
data class ProviderRelatedFields(
    @SerialName("issuer_code") val issuerCode: String? = null,
    @SerialName("issuer_name_en") val issuerNameEn: String? = null,
    @SerialName("issuer_name_ar") val issuerNameAr: String? = null,
    @SerialName("issuer_logo_ar") val issuerLogoAr: String? = null,
    @SerialName("issuer_logo_en") val issuerLogoEn: String? = null,
) : Parcelable
