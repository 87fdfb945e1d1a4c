package com.peldalio.shared.datasource.network.model.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A billing or shipping form field as the server describes it; toInputField turns it into an
 * InputField.
 */
@Serializable
@Parcelize
data class FieldItem(
    val type: String? = null,
    val choices: Map<String, String>? = null,
    @SerialName("field_name") val fieldName: String? = null,
    val value: String? = null,
    val label: String? = null,
    @SerialName("max_length") val maxLength: Int? = null,
    val required: Boolean? = null,
    @SerialName("help_text") val helpText: String? = null,
    @SerialName("min_length") val minLength: Int? = null,
    @SerialName("read_only") val readOnly: Boolean? = null,
) : Parcelable
