/*
 * Models a payment-methods response that kotlinx.serialization decodes from snake_case JSON keys
 * into five lists, and that Parcelize makes Parcelable so it can travel between Android
 * components.
 */
package com.peldalio.shared.datasource.network.model.payment.methods

import android.os.Parcelable
import com.peldalio.shared.datasource.network.model.payment.IntentMethodItem
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each list defaults to null, so a key absent from the JSON yields null rather than an empty list,
 * and callers must handle both cases.
 */
@Parcelize
@Serializable
data class PaymentMethodsData(
    @SerialName("payment_methods")
    val paymentMethods: List<IntentMethodItem>? = null,
    @SerialName("express_methods")
    val expressMethods: List<IntentMethodItem>? = null,
    @SerialName("saved_cards")
    val savedCards: List<SavedCard>? = null,
    @SerialName("customer_balances")
    val customerBalances: List<CustomerBalance>? = null,
    @SerialName("saved_bankaccounts")
    val savedBankAccounts: List<SavedBankAccount>? = null,
) : Parcelable
