package com.peldalio.sdk.android.googlePay

import android.content.Context
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.peldalio.sdk.android.model.billingData.CollectibleBillingData
import com.peldalio.sdk.android.utils.PeldaLioSDKConfiguration
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject

/**
 * Utility class to build JSON requests for Google Pay and create [PaymentsClient].
 */
class PaymentsUtils {

    /* Configuration parameters (set via [setPaymentDataRequestParams]) */
    private var currencyCode: String? = null
    private var countryCode: String? = null
    private var gateway: String? = null
    private var gatewayMerchantId: String? = null
    private var merchantId: String? = null
    private var merchantName: String? = null
    /**
     * Defaults apply until setPaymentDataRequestParams replaces them.
     */
    private var allowedCardNetworks: List<String> = GooglePayDefaults.DEFAULT_ALLOWED_CARD_NETWORKS
    private var allowedCardAuthMethods: List<String> = GooglePayDefaults.DEFAULT_ALLOWED_CARD_AUTH_METHODS

    /* Constants */
    private val CENTS: BigDecimal = BigDecimal(100)
    /**
     * Shared header of both requests. Its fields are copied into each new object.
     */
    private val baseRequest: JsonObject = buildJsonObject {
        put("apiVersion", 2)
        put("apiVersionMinor", 0)
    }

    /**
     * Builds the base JSON object for a card payment method, including allowed auth methods and networks.
     * Does not include tokenization specification.
     */
    private fun baseCardPaymentMethod(): JsonObject = buildJsonObject {
        put("type", "CARD")
        putJsonObject("parameters") {
            put("allowedAuthMethods", getAllowedCardAuthMethods())
            put("allowedCardNetworks", getAllowedCardNetworks())
            put("billingAddressRequired", false)
        }
    }

    /**
     * Builds the JSON object for a card payment method, including tokenization specification.
     */
    private fun cardPaymentMethod(): JsonObject = buildJsonObject {
        // Copies the base card fields, then adds tokenization. The readiness request uses the base
        // alone, without gateway data.
        baseCardPaymentMethod().forEach { (key, value) -> put(key, value) }
        put("tokenizationSpecification", gatewayTokenizationSpecification())
    }

    /**
     * Converts a price in cents (Long) to a string with two decimal places (e.g., "12.34").
     */
    private fun centsToString(cents: Long): String =
        BigDecimal(cents).divide(CENTS).setScale(2, RoundingMode.HALF_EVEN).toString()

    /**
     * Builds the JSON object for the gateway tokenization specification.
     */
    private fun gatewayTokenizationSpecification(): JsonObject =
        buildJsonObject {
            put("type", "PAYMENT_GATEWAY")
            // If setPaymentDataRequestParams has not been called, gateway and gatewayMerchantId
            // are null and become JSON null here.
            put("parameters", JsonObject(getPaymentGatewayTokenizationParameters()))
        }

    /**
     * Returns the JSON array for allowed card authentication methods.
     */
    private fun getAllowedCardAuthMethods(): JsonArray =
        buildJsonArray { allowedCardAuthMethods.forEach { add(it) } }

    /**
     * Returns the JSON array for allowed card networks.
     */
    private fun getAllowedCardNetworks(): JsonArray =
        buildJsonArray { allowedCardNetworks.forEach { add(it) } }

    /**
     * Returns the JSON object for merchant info (merchantId and merchantName).
     */
    private fun getMerchantInfo(): JsonObject =
        buildJsonObject {
            merchantId?.let { put("merchantId", it) }
            merchantName?.let { put("merchantName", it) }
        }

    /**
     * Returns the map of payment gateway tokenization parameters.
     */
    private fun getPaymentGatewayTokenizationParameters(): Map<String, JsonPrimitive> =
        mapOf(
            "gateway" to JsonPrimitive(gateway),
            "gatewayMerchantId" to JsonPrimitive(gatewayMerchantId)
        )

    /**
     * Returns the JSON object for transaction info (price, status, country, currency).
     */
    private fun getTransactionInfo(price: String): JsonObject =
        buildJsonObject {
            put("totalPrice", price)
            put("totalPriceStatus", "FINAL")
            // A null countryCode or currencyCode is written as JSON null, not left out.
            put("countryCode", countryCode)
            put("currencyCode", currencyCode)
        }

    /**
     * Creates a [PaymentsClient] for interacting with the Google Pay API.
     */
    fun createPaymentsClient(context: Context): PaymentsClient {
        // The wallet environment comes from the SDK config, not from this object's fields.
        val googlePayConfig = PeldaLioSDKConfiguration.googlePayConfig

        val walletOptions = Wallet.WalletOptions.Builder()
            .setEnvironment(googlePayConfig.environment.value)
            .build()

        return Wallet.getPaymentsClient(context, walletOptions)
    }

    /**
     * Returns the JSON object for a complete payment data request, including price and collectible billing data.
     */
    fun getPaymentDataRequest(priceCents: Long): JsonObject {
        // The config is read again on every call, so a changed SDK configuration applies to the
        // next request.
        val nativeGooglePayConfig = PeldaLioSDKConfiguration.googlePayConfig
        val collectibleBillingDataList = nativeGooglePayConfig.collectibleBillingData

        return buildJsonObject {
            baseRequest.forEach { (key, value) -> put(key, value) }
            put("allowedPaymentMethods", buildJsonArray { add(cardPaymentMethod()) })
            // Cents become a two-decimal string. For example, 1234 gives "12.34", 5 gives "0.05"
            // and 100 gives "1.00". Dividing by 100 always ends, so no rounding happens.
            put("transactionInfo", getTransactionInfo(price = centsToString(priceCents)))
            // merchantInfo is left out only while both values are null. After
            // setPaymentDataRequestParams, both are always set.
            if (merchantId != null || merchantName != null) {
                put("merchantInfo", getMerchantInfo())
            }
            put("shippingAddressRequired", false)
            // True only when the config lists EMAIL. A null or email-free list gives false.
            put("emailRequired", collectibleBillingDataList?.contains(CollectibleBillingData.EMAIL) == true)
        }
    }

    /**
     * Returns the JSON object for a readiness-to-pay request, including only the base card payment method.
     */
    fun isReadyToPayRequest(): JsonObject? {
        return try {
            buildJsonObject {
                for ((key, value) in baseRequest) {
                    put(key, value)
                }
                // Needs no gateway or price, so it works before setPaymentDataRequestParams, with
                // the default networks and auth methods.
                put("allowedPaymentMethods", buildJsonArray { add(baseCardPaymentMethod()) })
            }
        } catch (e: Exception) {
            // On failure the caller gets null instead of an exception.
            println("exception in isReadyToPayRequest ${e.cause}")
            null
        }
    }

    /**
     * Sets the required parameters for building payment data requests.
     *
     * @param currency Currency code (e.g., "USD")
     * @param countryCode Country code (e.g., "US")
     * @param gateway Payment gateway name (e.g., "stripe")
     * @param gatewayMerchantId Gateway merchant ID
     * @param merchantId Google Pay merchant ID
     * @param merchantName Display name for the merchant
     * @param allowedCardNetworks List of allowed card networks
     * @param allowedCardAuthMethods List of allowed authentication methods
     * @throws IllegalArgumentException if card networks or auth methods are empty
     */
    fun setPaymentDataRequestParams(
        currency: String,
        countryCode: String,
        gateway: String,
        gatewayMerchantId: String,
        merchantId: String,
        merchantName: String,
        allowedCardNetworks: List<String>? = null,
        allowedCardAuthMethods: List<String>? = null
    ) {
        // The lists are resolved and checked before any field is assigned, so a throw leaves the
        // previous values in place.
        val networks = GooglePayDefaults.getAllowedCardNetworks(allowedCardNetworks)
        val authMethods = GooglePayDefaults.getAllowedCardAuthMethods(allowedCardAuthMethods)

        // Validate that we have at least one card network and auth method
        if (networks.isEmpty()) {
            throw IllegalArgumentException("allowedCardNetworks cannot be empty. At least one card network must be specified.")
        }
        if (authMethods.isEmpty()) {
            throw IllegalArgumentException("allowedCardAuthMethods cannot be empty. At least one authentication method must be specified.")
        }

        this.currencyCode = currency
        this.countryCode = countryCode
        this.gateway = gateway
        this.gatewayMerchantId = gatewayMerchantId
        this.merchantId = merchantId
        this.merchantName = merchantName
        this.allowedCardNetworks = networks
        this.allowedCardAuthMethods = authMethods
    }
}
