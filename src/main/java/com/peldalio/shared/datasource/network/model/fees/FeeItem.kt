/*
 * Holds one fee line made of a title per language, a value kept as text and an optional discount,
 * and every field defaults to null so partial JSON still decodes.
 */
package com.peldalio.shared.datasource.network.model.fees

import android.os.Parcelable

import com.peldalio.shared.datasource.network.model.common.Language
import com.peldalio.shared.datasource.network.model.discount.DiscountItem

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable

/**
 * The opt-in is needed because the EncodeDefault annotation used below is experimental.
 */
@OptIn(ExperimentalSerializationApi::class)
@Parcelize
@Serializable
data class FeeItem(
    val title: Map<Language, String>? = null,
    val value: String? = null,
    // Only written when a discount is present
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    val discount: DiscountItem? = null
) : Parcelable
