/*
 * Converts shared network models for payments and payouts into the SDK's single IntentDetails
 * shape. Each top-level converter builds the intent through toPaymentIntentData or
 * toPayoutIntentData. For payments, each transaction operation goes through toOperationData, which
 * maps every status through toOperationStatusData. Serialized fields such as billing data and
 * custom fields become strings through PeldaLioUtils; optional nested objects stay null, while a
 * missing external action message is passed on as an empty list.
 */
package com.peldalio.sdk.android.model

import com.peldalio.shared.datasource.network.model.common.OperationStatus
import com.peldalio.shared.datasource.network.model.common.TransactionOperation
import com.peldalio.shared.datasource.network.model.payment.PaymentInformation
import com.peldalio.shared.datasource.network.model.payment.getIntentStateDetails
import com.peldalio.shared.datasource.network.model.payout.PayoutData
import com.peldalio.shared.datasource.network.model.payout.PayoutIntentData
import com.peldalio.shared.datasource.network.model.payout.getIntentStateDetails
import com.peldalio.shared.util.PeldaLioUtils

/**
 * Transaction is built only when both actionData and its transaction are present, otherwise it is
 * null. SubscriptionInfo is always created, so with no subscription it still carries the plan but
 * has null status and id.
 */
fun PaymentInformation.toIntentDetails(): IntentDetails {
    return IntentDetails(
        selectedMethod = this.selectedMethod,
        intent = this.intent?.toPaymentIntentData(),
        walletBalance = this.wallet,
        transaction = this.actionData?.transaction?.let { it ->
            // The most recent status of the last operation, falling back to its status history
            val lastOperation = it.operations?.lastOrNull()
            // With no operations, or an empty operations list, lastStatus is null and so are the
            // response code, message and localized message below.
            val lastStatus = lastOperation?.let {
                // latestStatus wins when set; an operation with latestStatus null and statuses [A,
                // B] yields B.
                it.latestStatus ?: it.statuses?.lastOrNull()
            }

            // Amount comes from getAmountValue() here, whereas the payout converter reads the
            // amount field directly.
            TransactionData(
                amount = it.getAmountValue(),
                externalActionMessage = PeldaLioUtils.convertToStringList(it.externalActionMessage ?: listOf()),
                amountCurrency = it.amountCurrency,
                id = it.id,
                methodName = it.paymentMethodName,
                method = it.paymentMethod,
                createdDate = it.createdDate,
                status = it.status,
                billingData = it.billingData?.let { PeldaLioUtils.convertToString(it) },
                customFields = it.customFields?.let { PeldaLioUtils.convertToString(it) },
                providerTransactionFields = it.providerTransactionFields?.let { PeldaLioUtils.convertToString(it) },
                customFormAnswers = it.customFormAnswers?.let { PeldaLioUtils.convertToString(it) },
                operations = it.operations?.map { it.toOperationData() },
                responseCode = lastStatus?.code,
                responseMessage = lastStatus?.message,
                localizedResponseMessage = lastStatus?.localizedMessage
            )
        },
        state = getIntentStateDetails(),
        paymentStatus = this.intent?.paymentStatus,
        productItems = this.intent?.productItems,
        lastUsedMethod = this.lastUsedMethod,
        subscriptionInfo = SubscriptionInfo(
            plan = this.subscriptionPlanDetails,
            status = this.subscription?.currentStatus?.value,
            id = this.subscription?.id
        )
    )
}

/**
 * Wallet balance and last used method are set to null, and no operations or response code, message
 * or localized message are mapped. Payment status, product items and subscription info are not
 * passed at all.
 */
fun PayoutData.toIntentDetails(): IntentDetails {
    return IntentDetails(
        selectedMethod = this.selectedMethod,
        intent = this.intent?.toPayoutIntentData(),
        walletBalance = null,
        transaction = this.actionData?.transaction?.let { transactionData ->
            TransactionData(
                amount = transactionData.amount,
                externalActionMessage = PeldaLioUtils.convertToStringList(
                    transactionData.externalActionMessage ?: listOf()
                ),
                amountCurrency = transactionData.amountCurrency,
                id = transactionData.id,
                methodName = transactionData.payoutMethodName,
                method = transactionData.payoutMethod,
                createdDate = transactionData.createdDate,
                status = transactionData.status,
                billingData = transactionData.billingData?.let { PeldaLioUtils.convertToString(it) },
                customFields = transactionData.customFields?.let { PeldaLioUtils.convertToString(it) },
                providerTransactionFields = transactionData.providerTransactionFields?.let {
                    PeldaLioUtils.convertToString(it)
                },
                customFormAnswers = transactionData.customFormAnswers?.let { PeldaLioUtils.convertToString(it) },

            )
        },
        state = getIntentStateDetails(),
        lastUsedMethod = null
    )
}

/**
 * Maps a payout intent to IntentData, with expirationDate fixed at null.
 */
fun PayoutIntentData.toPayoutIntentData(): IntentData {
    // value joins the amount's string form and the currency with no separator, so an amount
    // printing as 25 with currency EUR gives 25EUR. formatted receives the raw amount, and
    // maxPayout carries the payout cap.
    return IntentData(
        AmountData(
            value = this.amount.toString() + this.amountCurrency,
            formatted = this.amount,
            currency = this.amountCurrency,
            maxPayout = this.maxPayoutAmount
        ),
        secret = this.secret,
        expirationDate = null,
        isLive = this.isLive,
        id = this.id,
        status = this.status
    )
}

/**
 * Copies one operation, converting its latest status and each entry of its status history; a null
 * history stays null and an empty one maps to an empty list.
 */
fun TransactionOperation.toOperationData(): TransactionOperationData {
    return TransactionOperationData(
        id = this.id,
        type = this.type,
        status = this.status,
        latestStatus = this.latestStatus?.toOperationStatusData(),
        statuses = this.statuses?.map { it.toOperationStatusData() }
    )
}

/**
 * Field-for-field copy of an operation status into the SDK model, including the provider error
 * code and message.
 */
fun OperationStatus.toOperationStatusData(): OperationStatusData {
    return OperationStatusData(
        id = this.id,
        value = this.value,
        code = this.code,
        message = this.message,
        localizedMessage = this.localizedMessage,
        providerErrorCode = this.providerErrorCode,
        providerErrorMessage = this.providerErrorMessage,
        created = this.created
    )
}

/**
 * formatted takes the formatted amount rather than the raw value. maxPayout is always null for
 * payment intents.
 */
fun com.peldalio.shared.datasource.network.model.payment.PaymentIntent.toPaymentIntentData(): IntentData {
    // Unlike the payout mapper, this one passes the intent's own expiration date and also fills
    // fees, totalDiscount (from totalDiscounts) and subtotalAmount.
    return IntentData(
        AmountData(
            value = this.amount,
            formatted = this.formattedAmount,
            currency = this.amountCurrency,
            maxPayout = null
        ),
        secret = this.secret,
        expirationDate = this.expirationDate,
        isLive = this.isLive,
        id = this.id,
        status = this.status,
        fees = this.fees,
        totalDiscount = this.totalDiscounts,
        subtotalAmount = this.subtotalAmount
    )
}
