/*
 * Holds an optional discount and its amount as text; null defaults let serialized input omit
 * either field.
 */
package com.peldalio.shared.datasource.network.model.discount

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class DiscountData(
    val discount: DiscountItem? = null,
    val amount: String? = null,
) : Parcelable
