/*
 * Holds a CVV digit count, decoded from the JSON key digits_count.
 */
package com.peldalio.shared.datasource.network.model.payment.methods

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing key decodes to 0, while an explicit JSON null gives null.
 */
@Parcelize
@Serializable
data class CvvConfig(
    @SerialName("digits_count")
    val digitsCount: Int? = 0,
) : Parcelable
