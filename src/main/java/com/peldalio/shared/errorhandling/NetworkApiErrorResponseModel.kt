/*
 * Network API error response body, where the JSON key status fills error and absent keys leave
 * both fields null.
 */
package com.peldalio.shared.errorhandling

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class NetworkApiErrorResponseModel(
    @SerialName("status")
    val error: NetworkErrorModel? = null,
    val detail: String? = null
) : Parcelable
