/*
 * Android-facing facade over a PaymentInformationModule: every method of IntentUseCase forwards to
 * either the module's payment part or its cardCollector part. Responses from the shared module are
 * turned into IntentDetails through toIntentDetails. Where both payment and payout variants exist,
 * IntentType selects the call, and the untyped result is then cast to the model that matches that
 * type. Many calls log their start and their success through DefaultLogManager. getIntentDetails,
 * submitCardCVV and submitForm also log a warning when the mapped result is null. The class holds
 * no state beyond the injected module.
 */
package com.peldalio.sdk.android.common

import android.os.Parcelable
import com.peldalio.sdk.android.model.IntentDetails
import com.peldalio.sdk.android.model.toIntentDetails
import com.peldalio.shared.datasource.network.model.IntentOperation
import com.peldalio.shared.datasource.network.model.common.MethodMetaData
import com.peldalio.shared.datasource.network.model.customfields.CustomFieldValue
import com.peldalio.shared.datasource.network.model.discount.DiscountData
import com.peldalio.shared.datasource.network.model.discount.DiscountItem
import com.peldalio.shared.datasource.network.model.fees.FeeItem
import com.peldalio.shared.datasource.network.model.fees.FeesData
import com.peldalio.shared.datasource.network.model.payment.IntentStateDetails
import com.peldalio.shared.datasource.network.model.payment.LookupData
import com.peldalio.shared.datasource.network.model.payment.PaymentInformation
import com.peldalio.shared.datasource.network.model.payment.PaymentIntentData
import com.peldalio.shared.datasource.network.model.payment.installment.InstallmentPlan
import com.peldalio.shared.datasource.network.model.payment.installment.InstallmentPlanData
import com.peldalio.shared.datasource.network.model.payment.methods.IntentMethods
import com.peldalio.shared.datasource.network.model.payment.methods.MethodType
import com.peldalio.shared.datasource.network.model.payout.PayoutData
import com.peldalio.shared.datasource.network.model.payout.PayoutDetails
import com.peldalio.shared.datasource.network.model.subscription.SubscriptionPlan
import com.peldalio.shared.datasource.network.model.subscription.SubscriptionPlanGroupsResponse
import com.peldalio.shared.datasource.network.model.vault.CardFieldState
import com.peldalio.shared.datasource.network.model.vault.CardFormState
import com.peldalio.shared.datasource.network.model.vault.VaultData
import com.peldalio.shared.di.PaymentInformationModule
import com.peldalio.shared.securevault.fields.FieldType
import com.peldalio.shared.util.DefaultLogManager
import com.peldalio.shared.util.LoggerSeverity
import com.peldalio.shared.util.Type

/**
 * Maps the public IntentType onto the shared module's Type. Because the when is exhaustive, a new
 * enum entry will not compile until it is mapped here.
 */
internal fun IntentType.toKmmType() = when (this) {
    IntentType.Payment -> Type.PAYMENT
    IntentType.Payout -> Type.PAYOUT
}

/**
 * One-to-one translation from the public LogLevel to the shared logger's severity; for example,
 * LogLevel.Warn becomes LoggerSeverity.Warn.
 */
fun LogLevel.toLoggerSeverity() = when (this) {
    LogLevel.Verbose -> LoggerSeverity.Verbose
    LogLevel.Debug -> LoggerSeverity.Debug
    LogLevel.Info -> LoggerSeverity.Info
    LogLevel.Warn -> LoggerSeverity.Warn
    LogLevel.Error -> LoggerSeverity.Error
    LogLevel.Assert -> LoggerSeverity.Assert
}

class IntentUseCase(private val paymentModule: PaymentInformationModule) {

    /**
     * Runs a BIN lookup for the given card data and returns only the lookupData part of the
     * response, which is null when the response has none.
     */
    suspend fun binLookup(cardData: VaultData): LookupData? {
        return paymentModule.cardCollector.binLookup(cardData).lookupData
    }

    /**
     * Fetches the methods for an existing intent, converting the IntentType to the shared Type
     * first. There is no try/catch, so a module exception propagates and the success log is never
     * written.
     */
    suspend fun getMethods(
        intentId: String,
        intentType: IntentType,
    ): IntentMethods {
        DefaultLogManager.info(message = "IntentUseCase: Retrieving intent methods for paymentIntentId: $intentId, intentType: $intentType")
        val response = paymentModule.payment.getMethods(
            intentId,
            intentType.toKmmType(),
        )
        DefaultLogManager.info(message = "IntentUseCase: Retrieved intent methods successfully")
        return response
    }

    /**
     * Argument-free overload: the cardCollector's binLookup is called without card data, and only
     * its lookupData is returned.
     */
    suspend fun binLookup(): LookupData? {
        return paymentModule.cardCollector.binLookup().lookupData
    }

    /**
     * Method lookup without an intent id. Only currency is required, and every other filter
     * defaults to null. Arguments are passed by name, with customerId going to the module's
     * customer parameter.
     */
    suspend fun getMethods(
        currency: String,
        amount: Double? = null,
        customerId: String? = null,
        flowId: String? = null,
        operation: IntentOperation? = null,
        customFields: Map<String, CustomFieldValue>? = null,
    ): IntentMethods {
        DefaultLogManager.info(message = "IntentUseCase: Retrieving intent methods for currency: $currency, amount: $amount, customerId: $customerId, flowId: $flowId, operation: $operation, customFields: $customFields")
        val response = paymentModule.payment.getMethods(
            currency = currency,
            amount = amount,
            customer = customerId,
            flowId = flowId,
            operation = operation,
            customFields = customFields,
        )
        DefaultLogManager.info(message = "IntentUseCase: Retrieved intent methods successfully")
        return response
    }

    /**
     * Returns whatever card data the collector yields, with the token forwarded as is (null by
     * default).
     */
    suspend fun collectCardForm(token: String? = null): VaultData? {
        return paymentModule.cardCollector.collect(token)
    }

    /**
     * Tokenises collected card data against a card intent id and returns the resulting intent
     * state, or null.
     */
    suspend fun createCardToken(cardIntentId: String, cardData: VaultData): IntentStateDetails? {
        return paymentModule.cardCollector.createCardToken(cardIntentId, cardData)
    }

    /**
     * Nothing is returned. A failure can only surface as an exception from the module, and then
     * the success log is skipped.
     */
    suspend fun deleteSavedCard(cardTokenId: String, intentSecret: String) {
        DefaultLogManager.info("IntentUseCase: Deleting saved card with cardTokenId: $cardTokenId")
        paymentModule.payment.deleteSavedCard(cardTokenId, intentSecret)
        DefaultLogManager.info("IntentUseCase: Deleted saved card successfully")
    }

    /**
     * first6Digits may be null. The plans come back exactly as the module returns them.
     */
    suspend fun getInstallmentPlans(
        amount: Double,
        currency: String,
        first6Digits: String?
    ): List<InstallmentPlan> {
        return paymentModule.payment.getInstallmentPlans(amount, currency, first6Digits)
    }

    suspend fun getIntentDetails(
        intentId: String,
        intentType: IntentType
    ): IntentDetails? {
        DefaultLogManager.info("IntentUseCase: Retrieving intent details for intentId: $intentId, intentType: $intentType")
        // Payment and payout intents are fetched through different endpoints
        val getInformation: suspend (String) -> Parcelable = when (intentType) {
            IntentType.Payment -> paymentModule.payment::getPaymentInformation
            IntentType.Payout -> paymentModule.payment::getPayoutInformation
        }
        // The function reference is typed to return Parcelable, so below the result is cast back
        // according to the same intentType.
        val information = getInformation(intentId)
        // The casts expect PaymentIntentData for payments and PayoutDetails for payouts; any other
        // type throws ClassCastException. A null data field yields null instead of an error.
        val intentDetails = when (intentType) {
            IntentType.Payment -> {
                (information as PaymentIntentData).data?.toIntentDetails()
            }
            IntentType.Payout -> {
                (information as PayoutDetails).data?.toIntentDetails()
            }
        }
        if (intentDetails != null) {
            DefaultLogManager.info("IntentUseCase: Retrieved intent details successfully")
        } else {
            DefaultLogManager.warning("IntentUseCase: Intent details not found for intentId: $intentId")
        }
        return intentDetails
    }

    /**
     * Pagination defaults to limit 10 and offset 0. A caller can still pass null explicitly, and
     * the null is forwarded to the module unchanged.
     */
    suspend fun getSubscriptionPlanGroups(
        limit: Int? = 10,
        offset: Int? = 0,
        currency: String? = null
    ): SubscriptionPlanGroupsResponse {
        DefaultLogManager.info("IntentUseCase: Retrieving subscription plan groups with limit: $limit, offset: $offset, currency: $currency")
        val response = paymentModule.payment.getSubscriptionPlanGroups(limit, offset, currency)
        DefaultLogManager.info("IntentUseCase: Retrieved subscription plan groups successfully")
        return response
    }

    /**
     * Plans are looked up for one plan group and one customer together, and the list is returned
     * unchanged.
     */
    suspend fun getSubscriptionPlans(planGroupId: String, customerId: String): List<SubscriptionPlan> {
        return paymentModule.payment.getSubscriptionPlans(planGroupId, customerId)
    }

    /**
     * Pays through the card collector rather than the payment part. The save-card flag, the
     * optional address maps and the installment plan are passed straight through. The response
     * data is mapped to IntentDetails, or null when it is absent.
     */
    suspend fun pay(
        intentId: String,
        cardData: VaultData,
        saveCard: Boolean,
        billingData: Map<String, String>?,
        shippingData: Map<String, String>?,
        installmentPlanData: InstallmentPlanData?
    ): IntentDetails? {
        val intentDetails: IntentDetails?
        val result = paymentModule.cardCollector.pay(
            intentId,
            cardData,
            saveCard,
            billingData,
            shippingData,
            installmentPlanData
        )
        intentDetails = result.data?.toIntentDetails()
        return intentDetails
    }

     /**
      * Dispatches to the payment or payout variant. Only the payment call receives
      * useWalletBalance and installmentPlanData, so both are ignored for payouts. The returned
      * pair keeps the module's IntentMethods as its first element and puts the mapped
      * IntentDetails in its second.
      */
     suspend fun proceedWithMethod(
        intentId: String,
        selectedMethodId: String,
        methodType: MethodType,
        intentType: IntentType,
        methodMetaData: MethodMetaData? = null,
        useWalletBalance: Boolean? = null,
         installmentPlanData: InstallmentPlanData? = null,
    ): Pair<IntentMethods, IntentDetails> {
        DefaultLogManager.info("IntentUseCase: Proceeding with method for intentId: $intentId, selectedMethodId: $selectedMethodId, methodType: $methodType, intentType: $intentType")
        val result = when (intentType) {
            IntentType.Payment -> {
                paymentModule.payment.proceedWithPaymentMethod(intentId, selectedMethodId, methodType, methodMetaData, useWalletBalance, installmentPlanData)
            }
            IntentType.Payout -> {
                paymentModule.payment.proceedWithPayoutMethod(intentId, selectedMethodId, methodType, methodMetaData)
            }
        }
        // result.second is cast by intent type: PaymentInformation for payments and PayoutData for
        // payouts. A different model throws ClassCastException.
        val intentDetails = when (intentType) {
            IntentType.Payment -> {
                val paymentInformation = result.second as PaymentInformation
                paymentInformation.toIntentDetails()
            }
            IntentType.Payout -> {
                val payoutData = result.second as PayoutData
                payoutData.toIntentDetails()
            }
        }
        DefaultLogManager.info("IntentUseCase: Proceeded with method successfully")
        return Pair(result.first, intentDetails)
    }

    /**
     * Same pattern as proceedWithMethod, but through function references typed to return
     * Pair<IntentMethods, Any?>, so the second element must be cast. A null second element would
     * also make the cast throw, so the result is never null.
     */
    suspend fun resetSelectedMethod(intentId: String, intentType: IntentType): Pair<IntentMethods, IntentDetails>  {
        DefaultLogManager.info("IntentUseCase: Resetting selected method for intentId: $intentId, intentType: $intentType")
        val resetMethod: suspend (String) -> Pair<IntentMethods, Any?> = when (intentType) {
            IntentType.Payment -> paymentModule.payment::resetPaymentSelectedMethod
            IntentType.Payout -> paymentModule.payment::resetPayoutSelectedMethod
        }
        val result = resetMethod(intentId)
        val intentDetails: IntentDetails = when (intentType) {
            IntentType.Payment -> {
                val paymentInformation = result.second as PaymentInformation
                paymentInformation.toIntentDetails()
            }
            IntentType.Payout -> {
                val payoutData = result.second as PayoutData
                payoutData.toIntentDetails()
            }
        }
        DefaultLogManager.info("IntentUseCase: Reset selected method successfully")
        return Pair(result.first, intentDetails)
    }

    /**
     * Applies the chosen installment plan to the intent and maps the response data, which gives
     * null when there is none.
     */
    suspend fun selectInstallmentPlan(
        intentId: String,
        installmentPlanData: InstallmentPlanData
    ): IntentDetails? {
        val intentDetails: IntentDetails?
        val response = paymentModule.payment.selectInstallmentPlan(intentId, installmentPlanData)
        intentDetails = response.data?.toIntentDetails()
        return intentDetails
    }

    /**
     * Selects a plan within a group for a customer. No intent id is sent, and the response data is
     * mapped to IntentDetails or null.
     */
    suspend fun selectSubscriptionPlan(
        planGroupId: String,
        customerId: String,
        planId: String
    ): IntentDetails? {
        val intentDetails: IntentDetails?
        val response = paymentModule.payment.selectSubscriptionPlan(planGroupId, customerId, planId)
        intentDetails = response.data?.toIntentDetails()
        return intentDetails
    }

    /**
     * A null mapped result only changes which log line is written; the null is still returned for
     * the caller to handle.
     */
    suspend fun submitCardCVV(
        intentId: String,
        cvv: String,
        installmentPlanData: InstallmentPlanData?
    ): IntentDetails? {
        DefaultLogManager.info("IntentUseCase: Submitting CVV for intentId: $intentId")
        val intentDetails: IntentDetails?
        val response = paymentModule.payment.submitCardCVV(intentId, cvv, installmentPlanData)
        intentDetails = response.data?.toIntentDetails()
        
        if (intentDetails != null) {
            DefaultLogManager.info("IntentUseCase: Submitted CVV successfully")
        } else {
            DefaultLogManager.warning("IntentUseCase: Failed to submit CVV for intentId: $intentId")
        }
        return intentDetails
    }

    /**
     * Sends the selected method id together with optional billing, shipping, card, save-card and
     * installment data. Each of these may be null and is forwarded as is.
     */
    suspend fun submitForm(
        intentId: String,
        selectedMethod: String,
        billingData: Map<String, String>?,
        shippingData: Map<String, String>?,
        cardData: VaultData?,
        saveCard: Boolean?,
        installmentPlanData: InstallmentPlanData?
    ): IntentDetails? {
        DefaultLogManager.info("IntentUseCase: Submitting form for intentId: $intentId, selectedMethod: $selectedMethod")
        val intentDetails: IntentDetails?
        val response = paymentModule.payment.submitForm(
            intentId, selectedMethod, billingData, shippingData, cardData, saveCard,
            installmentPlanData
        )
        intentDetails = response.data?.toIntentDetails()
        if (intentDetails != null) {
            DefaultLogManager.info("IntentUseCase: Submitted form successfully")
        } else {
            DefaultLogManager.warning("IntentUseCase: Failed to submit form for intentID: $intentId")
        }
        return intentDetails
    }

    /**
     * Unlike the other submit calls, the whole module result is mapped rather than a nullable data
     * field, so the return type is non-null.
     */
    suspend fun submitPaymentReceipt(
        intentId: String,
        receipt: String,
        receiptBillingData: Map<String, String>? = null
    ): IntentDetails {
        DefaultLogManager.info("IntentUseCase: Submitting payment receipt for intentId: $intentId")
        val result = paymentModule.payment.submitPaymentReceipt(intentId, receipt, receiptBillingData)
        val intentDetails = result.toIntentDetails()
        DefaultLogManager.info("IntentUseCase: Submitted payment receipt successfully")
        return intentDetails
    }

    /**
     * Synchronous, unlike most methods here: it forwards the current value of one card field to
     * the collector.
     */
    fun updateCardField(fieldType: FieldType, currentValue: String) {
        paymentModule.cardCollector.updateField(fieldType, currentValue)
    }

    /**
     * Returns only the data part of the module's response, which is null when the response carries
     * none.
     */
    suspend fun updateDiscount(intentId: String, discount: DiscountItem): DiscountData? {
        val response = paymentModule.payment.updateDiscount(intentId, discount)
        return response.data
    }

    /**
     * Sends the whole fee list for the intent and returns only the response data, which may be
     * null.
     */
    suspend fun updateFees(intentId: String, fees: List<FeeItem>): FeesData? {
        val response = paymentModule.payment.updateFees(intentId, fees)
        return response.data
    }

    /**
     * Validates one card field synchronously and returns that field's state from the collector.
     */
    fun validateCardField(fieldType: FieldType): CardFieldState {
        return paymentModule.cardCollector.validateField(fieldType)
    }

    /**
     * Validates the whole card form in the collector and returns the combined form state.
     */
    fun validateCardFormFields(): CardFormState {
        return paymentModule.cardCollector.validate()
    }
}
