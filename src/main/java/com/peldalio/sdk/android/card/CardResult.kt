/*
 * Serializable, parcelable result of a card operation: an id, a status and brand settings, each of
 * which may be null.
 */
package com.peldalio.sdk.android.card

import android.os.Parcelable
import com.peldalio.sdk.android.model.BrandSettings
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class CardResult(
    val id: String?,
    val status: String?,
    val brandSettings: BrandSettings?
) : Parcelable
