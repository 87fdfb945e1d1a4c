/*
 * Groups optional input view styles for the base, error and focus states.
 */
package com.peldalio.sdk.android.model.embed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Each state defaults to null when omitted.
 */
@Parcelize
@Serializable
data class EmbedInputStyle(
    val base: EmbedInputViewStyle? = null,
    val error: EmbedInputViewStyle? = null,
    val focus: EmbedInputViewStyle? = null,
) : Parcelable
