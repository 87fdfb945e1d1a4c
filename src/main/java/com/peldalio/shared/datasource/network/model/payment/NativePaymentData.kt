package com.peldalio.shared.datasource.network.model.payment

// Convert NativePaymentData to a specific NativePayData based on the payment method
fun NativePaymentData.toNativePayData(method: String): NativePayData? {
    // Matching is exact and case-sensitive. Any other method string, including lowercase
    // spellings, yields null, so callers must handle that.
    return when (method) {
        "APPLE_PAY" -> {
            // Each branch copies only its variant's fields. Gateway fields are dropped here, and
            // regions and capabilities are dropped for Google Pay.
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
