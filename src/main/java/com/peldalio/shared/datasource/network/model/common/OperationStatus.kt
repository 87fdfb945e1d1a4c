/*
 * Carries a status record as nullable strings, decoded through kotlinx.serialization and passed
 * between Android components as a Parcelable.
 */
package com.peldalio.shared.datasource.network.model.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Null defaults let a payload omit any key, and three fields read snake_case keys.
 */
@Serializable
@Parcelize
data class OperationStatus (
    val code: String? = null,
    val created: String? = null,
    val id: String? = null,
    val message: String? = null,
    @SerialName("localized_message")
    val localizedMessage: String? = null,
    @SerialName("provider_error_code")
    val providerErrorCode: String? = null,
    @SerialName("provider_error_message")
    val providerErrorMessage: String? = null,
    val value: String? = null
): Parcelable
