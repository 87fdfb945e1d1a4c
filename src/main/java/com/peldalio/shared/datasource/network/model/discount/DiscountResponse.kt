/*
 * Wraps an optional discount payload for JSON decoding and Parcel passing, and a missing data
 * field decodes as null.
 */
package com.peldalio.shared.datasource.network.model.discount

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class DiscountResponse(
    val data: DiscountData? = null
) : Parcelable
