/*
 * Serializable, parcelable value that carries one optional area code, which defaults to null when
 * it is missing from the input.
 */
package com.peldalio.shared.datasource.network.model.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class Area(
    val code: String? = null,
) : Parcelable {
    override fun toString(): String =
        "Area(" +
            "code=$code)"
}
