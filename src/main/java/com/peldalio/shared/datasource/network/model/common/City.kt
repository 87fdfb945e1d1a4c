/*
 * Serializable, parcelable value that pairs an optional city code with an optional map of Area
 * values keyed by string.
 */
package com.peldalio.shared.datasource.network.model.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class City(
    val code: String? = null,
    val areas: Map<String, Area>? = null,
) : Parcelable {
    override fun toString(): String =
        "City(" +
            "code=$code, " +
            "areas=$areas)"
}
