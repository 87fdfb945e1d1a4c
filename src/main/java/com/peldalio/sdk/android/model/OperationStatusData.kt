/*
 * Holds one operation status with every field optional and null by default, so it decodes from
 * JSON with snake_case keys and travels between Android components as a Parcelable.
 */
package com.peldalio.sdk.android.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Parcelize generates the parcel code from the constructor properties, so every property must stay
 * a parcelable type.
 */
@Parcelize
@Serializable
data class OperationStatusData(
    val id: String? = null,
    val value: String? = null,
    val code: String? = null,
    val message: String? = null,
    @SerialName("localized_message") val localizedMessage: String? = null,
    @SerialName("provider_error_code") val providerErrorCode: String? = null,
    @SerialName("provider_error_message") val providerErrorMessage: String? = null,
    val created: String? = null
) : Parcelable
