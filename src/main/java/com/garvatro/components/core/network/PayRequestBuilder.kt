/*
 * Turns each PayRequestPayload variant into the matching PayPaymentSessionRequest. build picks the
 * variant with a when that has no else branch, so it compiles only while its four cases cover
 * every subtype of the payload. Each branch attaches the same SessionMetaData, whose redirect part
 * comes from createRedirectContext, and adds a Risk only when a device session id is present. The
 * builder keeps no state, so one injected instance can serve any number of calls.
 */
package com.garvatro.components.core.network

import com.garvatro.components.core.network.model.request.CardMetadata
import com.garvatro.components.core.network.model.request.InternalPlatform
import com.garvatro.components.core.network.model.request.PayPaymentSessionRequest
import com.garvatro.components.core.network.model.request.Processing
import com.garvatro.components.core.network.model.request.RedirectContext
import com.garvatro.components.core.network.model.request.RememberMeSource
import com.garvatro.components.core.network.model.request.Risk
import com.garvatro.components.core.network.model.request.SessionMetaData
import com.garvatro.components.core.network.model.request.Source
import com.garvatro.components.interfaces.model.PayRequestPayload
import javax.inject.Inject

/**
 * Builder for PayPaymentSessionRequest
 */
internal class PayRequestBuilder @Inject constructor() {

    /**
     * Yields null for a null, empty or whitespace-only identifier, so the session metadata carries
     * no redirect; otherwise the identifier becomes the third RedirectContext argument after two
     * fixed strings, e.g. "abc" gives a context while "  " gives null.
     */
    private fun createRedirectContext(appIdentifier: String?): RedirectContext? {
        return appIdentifier?.takeIf { it.isNotBlank() }?.let {
            RedirectContext(
                "cko-redirect",
                "redirect-callback",
                it
            )
        }
    }

    /**
     * Optional inputs such as the device session id become null fields rather than empty objects;
     * the sdk name and version literals are repeated in every branch, so change all four together.
     */
    fun build(payload: PayRequestPayload): PayPaymentSessionRequest {
        return when (payload) {
            is PayRequestPayload.Card -> {
                // Card relies on token details: their bin always fills the metadata, a Processing
                // entry exists only when a preferred scheme is set, and the source carries token,
                // billing address and phone.
                PayPaymentSessionRequest.Card(
                    paymentMethodMetaData = CardMetadata(cardBin = payload.cardTokenDetails.bin),
                    sessionMetaData = SessionMetaData(
                        internal = InternalPlatform(
                            sdk = "CheckoutAndroidComponents",
                            version = "2.1.0"
                        ),
                        redirect = createRedirectContext(payload.appIdentifier)
                    ),
                    processing = payload.cardTokenDetails.preferredScheme?.let { Processing(it) },
                    source = Source(
                        token = payload.cardTokenDetails.token,
                        billingAddress = payload.cardTokenDetails.billingAddress,
                        phone = payload.cardTokenDetails.phone
                    ),
                    risk = payload.deviceSessionId?.let { Risk(it) }
                )
            }

            is PayRequestPayload.GooglePay -> {
                // Google Pay sends the public key as metadata and a source holding only the token,
                // with no processing entry.
                PayPaymentSessionRequest.GooglePay(
                    paymentMethodMetaData = PayPaymentSessionRequest.GooglePay.GooglePayMetadata(
                        googlepayPublicKey = payload.publicKey
                    ),
                    sessionMetaData = SessionMetaData(
                        internal = InternalPlatform(
                            sdk = "CheckoutAndroidComponents",
                            version = "2.1.0"
                        ),
                        redirect = createRedirectContext(payload.appIdentifier)
                    ),
                    source = Source(
                        token = payload.token
                    ),
                    risk = payload.deviceSessionId?.let { Risk(it) }
                )
            }

            is PayRequestPayload.RememberMe -> {
                // Unlike Card, metadata is dropped when the bin is null; the source pairs the card
                // token with tokenReference as secondary token, plus the store flag and CVV token.
                PayPaymentSessionRequest.RememberMe(
                    paymentMethodMetaData = payload.bin?.let {
                        CardMetadata(cardBin = it)
                    },
                    sessionMetaData = SessionMetaData(
                        internal = InternalPlatform(
                            sdk = "CheckoutAndroidComponents",
                            version = "2.1.0"
                        ),
                        redirect = createRedirectContext(payload.appIdentifier)
                    ),
                    source = RememberMeSource(
                        cardToken = payload.token,
                        secondaryToken = payload.tokenReference,
                        storeFutureUse = payload.storeForFutureUse,
                        cvvToken = payload.cvvToken
                    ),
                    risk = payload.deviceSessionId?.let { Risk(it) }
                )
            }

            is PayRequestPayload.Apm -> {
                // Apm passes type and fields through unchanged and sends no payment-method
                // metadata or source.
                PayPaymentSessionRequest.Apm(
                    type = payload.type,
                    fields = payload.fields,
                    sessionMetaData = SessionMetaData(
                        internal = InternalPlatform(
                            sdk = "CheckoutAndroidComponents",
                            version = "2.1.0"
                        ),
                        redirect = createRedirectContext(payload.appIdentifier)
                    ),
                    risk = payload.deviceSessionId?.let { Risk(it) }
                )
            }
        }
    }
}
