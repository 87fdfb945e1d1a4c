/*
 * Holds one payment intent action as a value object that kotlinx.serialization decodes from JSON
 * and that Android can pass between components as a Parcelable; no field is required, so an action
 * may carry any subset, such as a redirect, form fields, an iframe URL or installment plans.
 */
package com.peldalio.shared.datasource.network.model.payment

import android.os.Parcelable
import com.peldalio.shared.datasource.network.model.Redirect
import com.peldalio.shared.datasource.network.model.common.ProviderExtraData
import com.peldalio.shared.datasource.network.model.payment.installment.Plan
import com.peldalio.shared.datasource.network.model.payment.installment.PlanMetadata
import com.peldalio.shared.datasource.network.model.payment.installment.ProviderRelatedFields
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class IntentActionData(
    val transaction: Transaction? = null,
    val redirect: Redirect? = null,
    @SerialName("native_pay_data")
    val nativePaymentData: NativePaymentData? = null,
    @SerialName("form_fields")
    val formFields: FormFields? = null,
    @SerialName("form_title")
    val formTitle: String? = null,
    val retry: Boolean? = null,
    @SerialName("iframe_url")
    val iframeUrl: String? = null,
    val uuid: String? = null,
    @SerialName("provider_id")
    val providerId: String? = null,
    @SerialName("provider_extra_data")
    val providerExtraData: ProviderExtraData? = null,
    @SerialName("provider_api_name")
    val providerApiName: String? = null,
    @SerialName("provider_name")
    val providerName: String? = null,
    @SerialName("card_token_id")
    val cardTokenID: String? = null,
    @SerialName("card_token_data")
    val cardTokenData : CardTokenData? = null,
    @SerialName("payment_methods")
    val paymentMethods: List<IntentMethodItem>? = null,
    val plans: List<Plan>? = null,
    @SerialName("provider_related_fields")
    val providerRelatedFields: ProviderRelatedFields? = null,
    @SerialName("plan_metadata")
    val planMetadata: PlanMetadata? = null

) : Parcelable
