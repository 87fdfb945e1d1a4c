/*
 * Describes native wallet payment settings decoded from JSON, where every field is nullable and
 * defaults to null, so any subset of keys decodes. toNativePayData then narrows this combined
 * record into one NativePayData variant, chosen by a method string, copying only the fields that
 * variant is given.
 */
package com.peldalio.shared.datasource.network.model.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Some Kotlin names differ from their JSON keys: merchantCapabilities reads
 * "supported_capabilities". Renaming a property keeps the wire format, but editing a SerialName
 * changes it.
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

// Convert NativePaymentData to a specific NativePayData based on the payment method
fun NativePaymentData.toNativePayData(method: String): NativePayData? {
    // Matching is exact and case-sensitive, so "apple_pay" or any unknown string returns null.
    // Field values are not checked, and nulls pass through unchanged.
    return when (method) {
        "APPLE_PAY" -> {
            // Only these eight fields are copied. Gateway fields, merchantName and the allowed
            // card lists are dropped for Apple Pay.
            NativePayData.ApplePayData(
                countryCode = this.countryCode,
                merchantId = this.merchantId,
                currencyCode = this.currencyCode,
                amount = this.amount,
                supportedNetworks = this.supportedNetworks,
                supportedRegions = this.supportedRegions,
                methodID = this.methodID,
                merchantCapabilities = this.merchantCapabilities
            )
        }

        "GOOGLE_PAY" -> {
            // Copies the gateway fields, merchantName and allowed card networks and auth methods.
            // supportedNetworks, supportedRegions, methodID and merchantCapabilities are not
            // passed for Google Pay.
            NativePayData.GooglePay(
                countryCode = this.countryCode,
                gateway = this.gateway,
                currencyCode = this.currencyCode,
                amount = this.amount,
                gatewayMerchantID = this.gatewayMerchantID,
                merchantId = this.merchantId,
                merchantName = this.merchantName,
                allowedCardNetworks = this.allowedCardNetworks,
                allowedCardAuthMethods = this.allowedCardAuthMethods
            )
        }

        else -> null
    }
}
