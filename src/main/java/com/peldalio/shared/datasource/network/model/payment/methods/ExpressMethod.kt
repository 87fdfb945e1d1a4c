/*
 * Holds one express payment option that kotlinx.serialization decodes from a serialized payload
 * and that Parcelize lets Android components pass to each other.
 */
package com.peldalio.shared.datasource.network.model.payment.methods

import android.os.Parcelable
import com.peldalio.shared.datasource.network.model.payment.NativePayData
import com.peldalio.shared.datasource.network.model.payment.billingfields.InputField
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so absent keys decode without error. The type property falls back
 * to EXPRESS_METHOD only when its key is missing; an explicit null stays null. SerialName maps
 * snake_case keys such as confirmation_required onto the camelCase properties.
 */
@Serializable
@Parcelize
data class ExpressMethod(
    val id: String? = null,
    val title: String? = null,
    @SerialName("isSelected")
    val isSelected: Boolean? = null,
    @SerialName("confirmation_required")
    val confirmationRequired: Boolean? = null,
    val icons: List<String>? = null,
    val type: MethodType? = MethodType.EXPRESS_METHOD,
    @SerialName("required_billing_fields")
    val requiredBillingFields: List<InputField>? = null,
    @SerialName("required_shipping_fields")
    val requiredShippingFields: List<InputField>? = null,
    @SerialName("native_pay_data")
    val nativePayData: NativePayData? = null,
) : Parcelable
