/*
 * Holds a custom field's value as one of five typed variants for kotlinx.serialization.
 */
package com.peldalio.shared.datasource.network.model.customfields

import kotlinx.serialization.Serializable

@Serializable
sealed class CustomFieldValue {

    @Serializable
    data class StringValue(val value: String) : CustomFieldValue()

    @Serializable
    data class BooleanValue(val value: Boolean) : CustomFieldValue()

    @Serializable
    data class IntValue(val value: Int) : CustomFieldValue()

    @Serializable
    data class FloatValue(val value: Float) : CustomFieldValue()

    @Serializable
    data class DoubleValue(val value: Double) : CustomFieldValue()
}
