/*
 * Each subclass is one submission body. The repository serializes it by its runtime class, so no
 * type tag is written. All four carry session_metadata and an optional risk; Card and GooglePay
 * add a Source, RememberMe its own token pair, and Apm a type and free-form fields.
 */
package com.garvatro.components.core.network.model.request

import com.squareup.moshi.Json

/** The body of a payment session's submission, one kind per way of paying. */
internal sealed class PayPaymentSessionRequest {

    data class Card(
        @Json(name = "payment_method_metadata") val paymentMethodMetaData: CardMetadata,
        @Json(name = "session_metadata") val sessionMetaData: SessionMetaData,
        val processing: Processing?,
        val source: Source,
        val risk: Risk?,
    ) : PayPaymentSessionRequest()

    data class GooglePay(
        @Json(name = "payment_method_metadata") val paymentMethodMetaData: GooglePayMetadata,
        @Json(name = "session_metadata") val sessionMetaData: SessionMetaData,
        val source: Source,
        val risk: Risk?,
    ) : PayPaymentSessionRequest() {
        data class GooglePayMetadata(@Json(name = "googlepay_public_key") val googlepayPublicKey: String)
    }

    /**
     * Unlike Card, the card metadata may be null, and Moshi then leaves the key out of the JSON.
     */
    data class RememberMe(
        @Json(name = "payment_method_metadata") val paymentMethodMetaData: CardMetadata?,
        @Json(name = "session_metadata") val sessionMetaData: SessionMetaData,
        val source: RememberMeSource,
        val risk: Risk?,
    ) : PayPaymentSessionRequest()

    /**
     * Apm sends no payment_method_metadata; fields become a flat JSON object of strings.
     */
    data class Apm(
        val type: String,
        val fields: Map<String, String>,
        @Json(name = "session_metadata") val sessionMetaData: SessionMetaData,
        val risk: Risk?,
    ) : PayPaymentSessionRequest()
}
