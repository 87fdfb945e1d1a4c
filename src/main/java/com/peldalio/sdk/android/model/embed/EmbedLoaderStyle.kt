/*
 * Holds the loader's two optional color strings, parcelable and serializable.
 */
package com.peldalio.sdk.android.model.embed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Both default to null when omitted.
 */
@Parcelize
@Serializable
data class EmbedLoaderStyle(
    val backgroundColor: String? = null,
    val color: String? = null,
) : Parcelable
