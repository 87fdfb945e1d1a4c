package com.peldalio.sdk.android.payment

import com.peldalio.sdk.android.base.ViewEvent
import com.peldalio.sdk.android.base.ViewSideEffect
import com.peldalio.sdk.android.base.ViewState
import com.peldalio.sdk.android.googlePay.GooglePayLauncher
import com.peldalio.sdk.android.model.IntentDetails
import com.peldalio.sdk.android.model.embed.EmbedStyle
import com.peldalio.shared.datasource.network.model.payment.PaymentInformation

class PaymentContract {
    /**
     * Nullable Booleans hold three values: null means none was given, which stays distinct from
     * false. A fresh State is uninitialized and not loading. webViewUrl and url are separate
     * fields, so the starting address and the page currently shown can differ.
     */
    data class State(
        val isInitialized: Boolean = false,
        val intentId: String? = null,
        val url: String? = null,
        val isUrlRendering: Boolean? = null,
        val isSubscriptionEmbed: Boolean? = null,
        val paymentData: PaymentInformation? = null,
        val embedStyle: EmbedStyle? = null,
        val isLoading: Boolean = false,
        val webViewUrl: String? = null,
    ) : ViewState

    sealed class Event : ViewEvent {
        /**
         * Every field is nullable, so Init can be sent with any of them absent. Each field matches
         * a State field of the same name and type.
         */
        data class Init(
            val intentId: String?,
            val url: String?,
            val isUrlRendering: Boolean?,
            val isSubscriptionEmbed: Boolean?,
            val embedStyle: EmbedStyle?,
        ) : Event()

        /**
         * The launcher travels with each URL change instead of living in State, so State never
         * holds it.
         */
        data class OnWebViewUrlChanged(
            val googlePayLauncher: GooglePayLauncher,
            val url: String?
        ) : Event()
    }

    /**
     * Effects carry outcomes that State never stores: the final IntentDetails and the data for a
     * Google Pay request.
     */
    sealed class Effect : ViewSideEffect {
        /**
         * Set result
         *
         * @property paymentData [IntentDetails]
         */
        data class SetResult(val paymentData: IntentDetails) : Effect()

        /**
         * Send user to google pay screen
         *
         * @property amount Amount of the intent
         * @property currency Currency of the intent
         * @property countryCode Country code of the intent
         * @property gateway Payment gateway
         * @property gatewayMerchantId Payment gateway merchant id
         * @property merchantId Google Pay Merchant id
         * @property merchantName Merchant name of the intent
         * @property intentId Intent id of the intent
         * @property allowedCardNetworks The card networks used to specify the supported payment
         *   methods. Null by default.
         * @property allowedCardAuthMethods The authentication methods used to specify the supported payment
         *   methods. Null by default.
         */
        data class ToGooglePay(
            val amount: Double,
            val currency: String,
            val countryCode: String,
            val gateway: String,
            val gatewayMerchantId: String,
            val merchantId: String,
            val merchantName: String,
            val intentId: String,
            val allowedCardNetworks: List<String>? = null,
            val allowedCardAuthMethods: List<String>? = null,
        ) : Effect()
    }
}
