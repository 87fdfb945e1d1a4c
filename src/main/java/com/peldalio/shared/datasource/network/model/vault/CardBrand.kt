/*
 * Holds a card's brand, first six digits and brand icon URL for serialization and parceling.
 */
package com.peldalio.shared.datasource.network.model.vault

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Only first6Digits has a default, so input without it still decodes.
 */
@Serializable
@Parcelize
data class CardBrand(
    val brand: Brand,
    val first6Digits: String = "",
    val brandIconUrl: String
) : Parcelable
