/*
 * Models one payment method that kotlinx.serialization can decode from JSON, with snake_case keys
 * mapped through SerialName, and that can be written to an Android Parcel.
 */
package com.peldalio.shared.datasource.network.model.payment.methods

import android.os.Parcelable
import com.peldalio.shared.datasource.network.model.payment.billingfields.InputField
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable and has a default, so a key missing from the JSON decodes to null. The
 * exception is type, which falls back to PAYMENT_METHOD.
 */
@Parcelize
@Serializable
data class PaymentMethod(
    val id: String? = null,
    val title: String? = null,

    val isSelected: Boolean? = null,

    @SerialName("confirmation_required")
    val confirmationRequired: Boolean? = null,

    val icons: List<String>? = null,

    val type: MethodType? = MethodType.PAYMENT_METHOD,

    @SerialName("required_billing_fields")
    val requiredBillingFields: List<InputField>? = null,

    @SerialName("required_shipping_fields")
    val requiredShippingFields: List<InputField>? = null,
) : Parcelable
