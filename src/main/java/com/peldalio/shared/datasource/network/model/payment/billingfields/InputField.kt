/*
 * Models one billing input field received from the network, decoded from JSON with
 * kotlinx.serialization and passable between Android components as a Parcelable.
 */
package com.peldalio.shared.datasource.network.model.payment.billingfields

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only value is mutable, so it can change after decoding; is_required and read_only are non-null
 * Booleans without defaults, so decoding fails when either key is missing, and the JSON key
 * "options" fills optionsMap, not optionsList.
 */
@Serializable
@Parcelize
data class InputField(
    val type: InputFieldType,
    val name: String?,
    var value: String?,
    val label: String?,
    @SerialName("max_length")
    val maxLength: Int?,
    @SerialName("is_required")
    val isRequired: Boolean,
    val optionsList: List<OptionItem>?,
    @SerialName("options")
    val optionsMap: Map<String, List<OptionItem>>?,
    val hint: String?,
    @SerialName("min_length")
    val minLength: Int?,
    @SerialName("read_only")
    val readOnly: Boolean,
    @SerialName("depends_on")
    val dependsOn: String?
) : Parcelable
