package com.peldalio.shared.datasource.network.model.payment.methods

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The kind of method a customer picks; proceedWithPaymentMethod and proceedWithPayoutMethod
 * dispatch on it.
 */
@Serializable
@Parcelize
enum class MethodType : Parcelable {
    PAYMENT_METHOD,
    EXPRESS_METHOD,
    SAVE_CARD,
    SAVED_BANK_ACCOUNT,
    CUSTOMER_BALANCE,
    PAYOUT_METHOD;

    companion object {
        /**
         * Matches the constant name, ignoring case; any other text gives PAYMENT_METHOD.
         */
        fun from(type: String): MethodType =
            entries.firstOrNull { it.name.equals(type, ignoreCase = true) } ?: PAYMENT_METHOD
    }
}
