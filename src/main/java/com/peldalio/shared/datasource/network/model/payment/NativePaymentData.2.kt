package com.peldalio.shared.datasource.network.model.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable with a null default, so a payload missing any key still decodes and
 * leaves that field null. The JSON key supported_capabilities fills merchantCapabilities.
 * Parcelable lets the object travel inside an Android Bundle.
 */
@Serializable
@Parcelize
data class NativePaymentData(
    @SerialName("country_code")
    val countryCode: String? = null,

    @SerialName("merchant_id")
    val merchantId: String? = null,

    @SerialName("currency_code")
    val currencyCode: String? = null,

    @SerialName("supported_regions")
    val supportedRegions: List<String>? = null,


    @SerialName("amount")
    val amount: Double? = null,

    @SerialName("supported_networks")
    val supportedNetworks: List<String>? = null,

    @SerialName("gateway")
    val gateway: String? = null,


    @SerialName("gateway_merchant_id")
    val gatewayMerchantID: String? = null,

    @SerialName("merchant_name")
    val merchantName: String? = null,

    @SerialName("method_id")
    val methodID: String? = null,

    @SerialName("supported_capabilities")
    val merchantCapabilities: List<String>? = null,

    @SerialName("allowed_card_networks")
    val allowedCardNetworks: List<String>? = null,

    @SerialName("allowed_card_auth_methods")
    val allowedCardAuthMethods: List<String>? = null

    ): Parcelable
