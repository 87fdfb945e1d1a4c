/*
 * Holds the wallet payment settings that the network layer returns, with one subtype for each
 * wallet. kotlinx.serialization picks the subtype from its SerialName, and Parcelize lets
 * instances travel in Android Bundles. Every field is nullable and defaults to null, so absent
 * keys decode as null.
 */
package com.peldalio.shared.datasource.network.model.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Being sealed, the serializer only knows the two nested subtypes, and a discriminator value that
 * matches neither makes decoding fail.
 */
@Serializable
@Parcelize
sealed class NativePayData : Parcelable {
    /**
     * A payload that carries only the "apple_pay" tag and "amount": 10.5 decodes to an instance
     * with amount 10.5 and every other field null.
     */
    @Serializable
    @Parcelize
    @SerialName("apple_pay")
    data class ApplePayData(
        @SerialName("country_code") val countryCode: String? = null,
        @SerialName("merchant_id") val merchantId: String? = null,
        @SerialName("currency_code") val currencyCode: String? = null,
        @SerialName("supported_regions") val supportedRegions: List<String>? = null,
        @SerialName("amount") val amount: Double? = null,
        @SerialName("supported_networks") val supportedNetworks: List<String>? = null,
        @SerialName("method_id") val methodID: String? = null,
        @SerialName("merchant_capabilities") val merchantCapabilities: List<String>? = null
    ) : NativePayData()

    /**
     * Unlike ApplePayData, this subtype has gateway and gateway merchant fields and no supported
     * regions.
     */
    @Serializable
    @Parcelize
    @SerialName("google_pay")
    data class GooglePay(
        @SerialName("country_code") val countryCode: String? = null,
        @SerialName("gateway") val gateway: String? = null,
        @SerialName("currency_code") val currencyCode: String? = null,
        @SerialName("amount") val amount: Double? = null,
        @SerialName("gateway_merchant_id") val gatewayMerchantID: String? = null,
        @SerialName("merchant_id") val merchantId: String? = null,
        @SerialName("merchant_name") val merchantName: String? = null,
        @SerialName("allowed_card_networks") val allowedCardNetworks: List<String>? = null,
        @SerialName("allowed_card_auth_methods") val allowedCardAuthMethods: List<String>? = null
    ) : NativePayData()
}
