/*
 * Holds optional per-rule validation messages for one payment form field, read from JSON under the
 * keys shown and passed between Android components as a Parcelable.
 */
package com.peldalio.shared.datasource.network.model.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so JSON missing any key still decodes; nullState and
 * requiredMessage map to the keys "null" and "required".
 */
@Serializable
@Parcelize
data class ErrorMessagesData(
    @SerialName("blank") val blank: String? = null,
    @SerialName("null") val nullState: String? = null,
    @SerialName("min_length") val minLength: String? = null,
    @SerialName("invalid") val invalid: String? = null,
    @SerialName("required") val requiredMessage: String? = null,
    @SerialName("max_length") val maxLength: String? = null,
    @SerialName("min_value") val minValue: String? = null,
    @SerialName("max_value") val maxValue: String? = null
) : Parcelable
