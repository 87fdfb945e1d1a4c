/*
 * Describes a discount by a Language-keyed title, a DiscountType and a value kept as text.
 */
package com.peldalio.shared.datasource.network.model.discount

import android.os.Parcelable
import com.peldalio.shared.datasource.network.model.common.Language
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Null defaults let decoding proceed when any key is absent.
 */
@Serializable
@Parcelize
data class DiscountItem(
    val title: Map<Language, String>? = null,
    val type: DiscountType? = null,
    val value: String? = null,
) : Parcelable
