/*
 * Carries a payment-method request as one value that kotlinx.serialization can encode, with
 * snake_case keys for the flow and custom fields, and that can pass between Android components as
 * a Parcelable.
 */
package com.peldalio.shared.datasource.network.model

import android.os.Parcelable
import com.peldalio.shared.datasource.network.model.customfields.CustomFieldValue
import com.peldalio.shared.datasource.network.serializers.CustomFieldValueSerializer
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
internal data class PaymentMethodRequest(
    val currency: String,
    val amount: Double? = null,
    val customer: String? = null,
    @SerialName("flow_id")
    val flowId: String? = null,
    val operation: IntentOperation? = null,
    @SerialName("custom_fields")
    val customFields: @RawValue Map<String, @Serializable(with = CustomFieldValueSerializer::class) CustomFieldValue>? = null,
) : Parcelable
