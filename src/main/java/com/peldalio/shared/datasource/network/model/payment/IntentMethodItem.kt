/*
 * Holds one payment or payout method entry that kotlinx.serialization decodes from JSON, and the
 * parcelize plugin makes it Parcelable so it can be passed between Android components.
 */
package com.peldalio.shared.datasource.network.model.payment

import android.os.Parcelable
import com.peldalio.shared.datasource.network.model.common.ProviderExtraData
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * Keys absent from the JSON fall back to the defaults, so confirmationRequired reads false when
 * its key is missing but null when the JSON sends null. The two JsonNames fields accept either the
 * payment or the payout key when decoding, but they have no SerialName, so they are encoded under
 * their property names.
 */
@Parcelize
@Serializable
data class IntentMethodItem(
    @SerialName("confirmation_required") val confirmationRequired: Boolean? = false,
    @SerialName("checkout_icons") val checkoutIcons: List<String>? = null,
    @JsonNames("payment_method_name", "payout_method_name")
    val methodName: String? = null,
    @JsonNames("payment_method", "payout_method")
    val method: String? = null,
    @SerialName("use_for_express_checkout") val useForExpressCheckout: Boolean? = null,
    @SerialName("has_customized_label") val hasCustomizedLabel: Boolean? = null,
    @SerialName("payment_method_hint") val methodHint: String? = null,
    @SerialName("required_billing_fields") val requiredBillingFields: List<FieldItem>? = null,
    @SerialName("required_shipping_fields") val requiredShippingFields: List<FieldItem>? = null,
    @SerialName("native_pay_data") val nativePaymentData: NativePaymentData? = null,
    @SerialName("provider_api_name") val providerApiName: String? = null,
    @SerialName("provider_name") val providerName: String? = null,
    @SerialName("provider_extra_data") val providerExtraData: ProviderExtraData? = null,
) : Parcelable
