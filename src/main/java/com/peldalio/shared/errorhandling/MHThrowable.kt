/*
 * Throwable error that can be serialized and parcelled, carrying an optional message, an ErrorInfo
 * list and a required ErrorType.
 */
package com.peldalio.shared.errorhandling

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
open class MHThrowable(
    override val message: String? = null,
    val errors: List<ErrorInfo> = listOf(),
    val type: ErrorType
) : Throwable(message = message), Parcelable
