/*
 * Builds the Google Pay API's JSON requests. The base request allows one card method for the given
 * schemes; the readiness check sends it as is, and the payment request adds a gateway token spec
 * and the session's total. Each call builds a fresh JSONObject, so extending one request never
 * changes another.
 */
package com.garvatro.components.wallet.common

import com.garvatro.components.interfaces.model.paymentsession.PaymentSession
import com.garvatro.components.ui.model.CardScheme
import org.json.JSONArray
import org.json.JSONObject
import java.math.BigDecimal
import java.util.Currency

/** The Google Pay API requests (JSON) for a payment session and the card schemes it accepts. */
internal class GooglePayMapper {

    fun isReadyToPayRequest(schemes: List<CardScheme>): String = baseRequest(schemes).toString()

    /** The sheet's request: the session's total, paid with a card token for [publicKey]. */
    fun paymentDataRequest(session: PaymentSession, schemes: List<CardScheme>, publicKey: String): String {
        val request = baseRequest(schemes)
        // Index 0 is the only entry baseRequest puts in allowedPaymentMethods: the CARD method.
        request.getJSONArray("allowedPaymentMethods").getJSONObject(0).put(
            "tokenizationSpecification",
            JSONObject().put("type", "PAYMENT_GATEWAY").put(
                "parameters",
                JSONObject().put("gateway", "garvatro").put("gatewayMerchantId", publicKey),
            ),
        )
        // Currency.getInstance throws IllegalArgumentException for a currency code it does not
        // know.
        val fractionDigits = Currency.getInstance(session.currency).defaultFractionDigits
        // The amount is read as minor units and scaled by the currency's digits. For example, 1050
        // in USD (2 digits) becomes "10.50", and in JPY (0 digits) it stays "1050".
        return request.put(
            "transactionInfo",
            JSONObject()
                .put("totalPriceStatus", "FINAL")
                .put("totalPrice", BigDecimal.valueOf(session.amount, fractionDigits).toPlainString())
                .put("currencyCode", session.currency),
        ).toString()
    }

    private fun baseRequest(schemes: List<CardScheme>) = JSONObject()
        .put("apiVersion", 2)
        .put("apiVersionMinor", 0)
        .put(
            "allowedPaymentMethods",
            JSONArray().put(
                JSONObject().put("type", "CARD").put(
                    "parameters",
                    JSONObject()
                        .put("allowedAuthMethods", JSONArray(listOf("PAN_ONLY", "CRYPTOGRAM_3DS")))
                        .put("allowedCardNetworks", JSONArray(schemes.map { it.name })),
                ),
            ),
        )
}
