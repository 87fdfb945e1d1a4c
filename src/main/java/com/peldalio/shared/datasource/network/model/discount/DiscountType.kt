/*
 * Names the two discount kinds, and each one is read from and written to JSON under the same
 * lowercase name it keeps in type.
 */
package com.peldalio.shared.datasource.network.model.discount

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
enum class DiscountType(val type: String) : Parcelable {
    @SerialName("amount")
    AMOUNT("amount"),

    @SerialName("percentage")
    PERCENTAGE("percentage")
}
