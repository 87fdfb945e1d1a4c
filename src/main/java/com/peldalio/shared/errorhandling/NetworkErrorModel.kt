/*
 * Carries an error response's code, optional message and raw JSON error array.
 */
package com.peldalio.shared.errorhandling

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler
import com.peldalio.shared.util.extensions.JsonArrayParceler
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonArray

/**
 * JsonArray fields are parceled through JsonArrayParceler, not by Parcelize directly.
 */
@Serializable
@Parcelize
@TypeParceler<JsonArray, JsonArrayParceler>()
data class NetworkErrorModel(
    val code: Int,
    val message: String?,
    val errors: JsonArray,
) : Parcelable
