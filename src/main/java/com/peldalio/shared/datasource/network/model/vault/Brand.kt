/*
 * Enumerates card brands: each lowercase SerialName is the JSON string for an entry, and brandName
 * is a separate capitalized label, so "mastercard" decodes to MASTERCARD, whose label is
 * "Mastercard".
 */
package com.peldalio.shared.datasource.network.model.vault

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
enum class Brand(val brandName: String) : Parcelable {
    @SerialName("visa") VISA("Visa"),
    @SerialName("mastercard") MASTERCARD("Mastercard"),
    @SerialName("mada") MADA("Mada"),
    @SerialName("troy") TROY("Troy"),
    @SerialName("amex") AMEX("Amex"),
    @SerialName("unknown") UNKNOWN("Unknown")
}
