package com.peldalio.shared.datasource.network.model.fees

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The intent's fees after an update and the amount they give, like DiscountData for a discount.
 */
@Serializable
@Parcelize
data class FeesData(
    val fees: List<FeeItem>? = null,
    val amount: String? = null,
) : Parcelable
