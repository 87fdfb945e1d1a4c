package com.peldalio.shared.datasource.network.model.productItem

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * One product line of a payment intent (key product_items), passed on to the SDK's IntentDetails.
 */
@Serializable
@Parcelize
data class ProductItem(
    val name: String? = null,
    val description: String? = null,
    val quantity: Int? = null,
    val amount: String? = null,
    val image: String? = null,
) : Parcelable
