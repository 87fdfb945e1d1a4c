package com.peldalio.shared.errorhandling

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * One field error: the field's key (a server field name or a card field type) and its message.
 */
@Serializable
@Parcelize
data class ErrorInfo(
    val key: String,
    val message: String,
) : Parcelable
