/*
 * Builds IntentMethods from three server shapes: a payment intent's data, a methods response and a
 * payout intent. A method is marked selected only when its non-null id equals the selected method,
 * so a null id never matches a null selection. The methods response passes no selection at all.
 * Payment and express methods also turn their required billing and shipping fields into input
 * fields, using the method's own provider details.
 */
@file:JvmName("IntentMethodsKt")

package com.peldalio.shared.datasource.network.model.payment.methods

import com.peldalio.shared.datasource.network.model.payment.IntentMethodItem
import com.peldalio.shared.datasource.network.model.payment.PaymentInformation
import com.peldalio.shared.datasource.network.model.payment.PaymentIntentData
import com.peldalio.shared.datasource.network.model.payment.toInputField
import com.peldalio.shared.datasource.network.model.payment.toNativePayData
import com.peldalio.shared.datasource.network.model.payout.PayoutData

fun PaymentIntentData.toPaymentMethods(): IntentMethods = data.toPaymentMethods()

/**
 * The intent's methods flagged for express checkout become express methods, the others payment
 * methods; a positive wallet becomes the one customer balance.
 */
fun PaymentInformation?.toPaymentMethods(): IntentMethods {
    // A null receiver or intent gives two empty lists, so paymentMethods and expressMethods are
    // then empty rather than null; a null useForExpressCheckout counts as plain.
    val (express, plain) = this?.intent?.paymentMethods.orEmpty().partition { it.useForExpressCheckout == true }
    val selected = this?.selectedMethod
    // A wallet of 0 or less, or none at all, leaves customerBalances null; a wallet of 25 gives
    // one CustomerBalance with balance 25.
    return IntentMethods(
        paymentMethods = plain.map { it.toPaymentMethod(selected) },
        expressMethods = express.map { it.toExpressMethod(selected) },
        savedCards = this?.savedCards,
        customerBalances = this?.wallet?.takeIf { it > 0 }?.let { listOf(CustomerBalance(balance = it)) },
        savedBankAccounts = this?.savedBankAccounts,
    )
}

/**
 * Unlike the intent mapping, null lists stay null here and no method is ever marked selected.
 */
fun PaymentMethodResponse.toPaymentMethods(): IntentMethods = IntentMethods(
    paymentMethods = data?.paymentMethods?.map { it.toPaymentMethod(null) },
    expressMethods = data?.expressMethods?.map { it.toExpressMethod(null) },
    savedCards = data?.savedCards,
    customerBalances = data?.customerBalances,
    savedBankAccounts = data?.savedBankAccounts,
)

/**
 * Only payoutMethods is set, so every other list stays null.
 */
fun PayoutData?.toPayoutMethods(): IntentMethods = IntentMethods(
    payoutMethods = this?.intent?.payoutMethods?.map {
        PayoutMethod(
            id = it.method,
            title = it.methodName,
            isSelected = it.method != null && it.method == selectedMethod,
            confirmationRequired = it.confirmationRequired,
            icons = it.checkoutIcons,
        )
    },
)

internal fun IntentMethodItem.toPaymentMethod(selectedMethod: String?) = PaymentMethod(
    id = method,
    title = methodName,
    isSelected = method != null && method == selectedMethod,
    confirmationRequired = confirmationRequired,
    icons = checkoutIcons,
    requiredBillingFields = requiredBillingFields?.map { it.toInputField(providerName, providerApiName, providerExtraData) },
    requiredShippingFields = requiredShippingFields?.map { it.toInputField(providerName, providerApiName, providerExtraData) },
)

/**
 * Native pay data is built only for a method with an id, and that id is passed to it.
 */
internal fun IntentMethodItem.toExpressMethod(selectedMethod: String?) = ExpressMethod(
    id = method,
    title = methodName,
    isSelected = method != null && method == selectedMethod,
    confirmationRequired = confirmationRequired,
    icons = checkoutIcons,
    requiredBillingFields = requiredBillingFields?.map { it.toInputField(providerName, providerApiName, providerExtraData) },
    requiredShippingFields = requiredShippingFields?.map { it.toInputField(providerName, providerApiName, providerExtraData) },
    nativePayData = method?.let { nativePaymentData?.toNativePayData(it) },
)
