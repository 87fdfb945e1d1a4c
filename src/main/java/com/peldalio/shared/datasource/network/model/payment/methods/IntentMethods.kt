package com.peldalio.shared.datasource.network.model.payment.methods

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every method a customer can pick for one intent, grouped by kind; lists that do not apply stay
 * null.
 */
@Serializable
@Parcelize
data class IntentMethods(
    @SerialName("payment_methods")
    val paymentMethods: List<PaymentMethod>? = null,
    @SerialName("express_methods")
    val expressMethods: List<ExpressMethod>? = null,
    @SerialName("saved_cards")
    val savedCards: List<SavedCard>? = null,
    @SerialName("customer_balances")
    val customerBalances: List<CustomerBalance>? = null,
    @SerialName("saved_bankaccounts")
    val savedBankAccounts: List<SavedBankAccount>? = null,
    @SerialName("payout_methods")
    val payoutMethods: List<PayoutMethod>? = null,
) : Parcelable
