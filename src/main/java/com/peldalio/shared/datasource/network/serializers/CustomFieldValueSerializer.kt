/*
 * Writes a CustomFieldValue as a bare primitive instead of a wrapping object. The encoder call is
 * chosen from the value's variant, so each variant comes out as a plain boolean, number or string.
 */
package com.peldalio.shared.datasource.network.serializers

import com.peldalio.shared.datasource.network.model.customfields.CustomFieldValue
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object CustomFieldValueSerializer : KSerializer<CustomFieldValue> {

    /**
     * The descriptor is one primitive named CustomFieldValue and declared as STRING kind,
     * whichever variant serialize writes.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("CustomFieldValue", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: CustomFieldValue) {
        // For example, an IntValue holding 3 is written as the number 3, and a StringValue holding
        // "a" as the string "a".
        when (value) {
            is CustomFieldValue.BooleanValue -> encoder.encodeBoolean(value.value)
            is CustomFieldValue.DoubleValue -> encoder.encodeDouble(value.value)
            is CustomFieldValue.FloatValue -> encoder.encodeFloat(value.value)
            is CustomFieldValue.IntValue -> encoder.encodeInt(value.value)
            is CustomFieldValue.StringValue -> encoder.encodeString(value.value)
        }
    }

    override fun deserialize(decoder: Decoder): CustomFieldValue {
        throw NotImplementedError("Deserialization is not implemented")
    }
}
