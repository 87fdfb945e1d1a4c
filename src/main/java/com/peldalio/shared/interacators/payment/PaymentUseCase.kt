/*
 * Wraps a PaymentService with one suspend method per payment or payout operation, so that callers
 * mostly deal with a single mapped error type. Nearly every method runs its service call inside
 * try/catch and rethrows whatever it catches through ErrorMapper.mapThrowable. That includes the
 * MHThrowables the method raises itself for bad input, while getSubscriptionPlans and
 * selectSubscriptionPlan call the service without that wrapping. The selection and reset calls
 * reshape the response into a pair: the intent's method list and its payment or payout data, both
 * taken from one response. One overload of getMethods reads the shared PeldaLioStore.publicKey,
 * which must be set before it is called.
 */
package com.peldalio.shared.interacators.payment

import com.peldalio.shared.datasource.network.model.IntentOperation
import com.peldalio.shared.datasource.network.model.StatusResponse
import com.peldalio.shared.datasource.network.model.card.toCardState
import com.peldalio.shared.datasource.network.model.common.MethodMetaData
import com.peldalio.shared.datasource.network.model.customfields.CustomFieldValue
import com.peldalio.shared.datasource.network.model.discount.DiscountItem
import com.peldalio.shared.datasource.network.model.discount.DiscountResponse
import com.peldalio.shared.datasource.network.model.fees.FeeItem
import com.peldalio.shared.datasource.network.model.fees.FeesResponse
import com.peldalio.shared.datasource.network.model.payment.LookupResponse
import com.peldalio.shared.datasource.network.model.payment.PaymentInformation
import com.peldalio.shared.datasource.network.model.payment.PaymentIntentData
import com.peldalio.shared.datasource.network.model.payment.installment.InstallmentPlan
import com.peldalio.shared.datasource.network.model.payment.installment.InstallmentPlanData
import com.peldalio.shared.datasource.network.model.payment.installment.getInstallmentPlans
import com.peldalio.shared.datasource.network.model.payment.methods.IntentMethods
import com.peldalio.shared.datasource.network.model.payment.methods.MethodType
import com.peldalio.shared.datasource.network.model.payment.methods.toPaymentMethods
import com.peldalio.shared.datasource.network.model.payment.methods.toPayoutMethods
import com.peldalio.shared.datasource.network.model.payout.PayoutData
import com.peldalio.shared.datasource.network.model.payout.PayoutDetails
import com.peldalio.shared.datasource.network.model.subscription.SubscriptionPlan
import com.peldalio.shared.datasource.network.model.subscription.SubscriptionPlanGroupsResponse
import com.peldalio.shared.datasource.network.model.vault.VaultData
import com.peldalio.shared.datasource.services.PaymentService
import com.peldalio.shared.di.PeldaLioStore
import com.peldalio.shared.domain.model.CardState
import com.peldalio.shared.errorhandling.ErrorMapper
import com.peldalio.shared.errorhandling.ErrorType
import com.peldalio.shared.errorhandling.MHThrowable
import com.peldalio.shared.localization.LocalizationManager
import com.peldalio.shared.util.Type

/**
 * Keeps no mutable state of its own. Every result comes from a fresh service call, and the only
 * shared value it reads is PeldaLioStore.publicKey.
 */
class PaymentUseCase(private val paymentService: PaymentService) {
    /**
     * Loads the method list for an existing intent. For PAYMENT the whole payment intent is
     * converted with toPaymentMethods, while for PAYOUT only the nested data of the payout details
     * is converted with toPayoutMethods. Any other Type raises an invalid-intent-type MHThrowable,
     * which the surrounding catch passes through ErrorMapper just like a service failure.
     */
    @Throws(MHThrowable::class)
    suspend fun getMethods(paymentIntentId: String, type: Type): IntentMethods {
        try {
            return when (type) {
                Type.PAYMENT -> paymentService.getPaymentInformation(paymentIntentId).toPaymentMethods()
                Type.PAYOUT -> paymentService.getPayoutInformation(paymentIntentId).data.toPayoutMethods()
                else -> throw MHThrowable(LocalizationManager.strings.invalid_intent_type, type = ErrorType.NETWORK)
            }

        } catch (ex: Throwable) {
            // Catching Throwable also catches CancellationException from the suspended call, so
            // the caller receives whatever ErrorMapper.mapThrowable produces for it.
            throw ErrorMapper.mapThrowable(ex)
        }
    }

    /**
     * Fetches methods without an existing intent, keyed by currency plus optional amount,
     * customer, flow, operation and custom fields. If the global public key is null, the call
     * fails with the required-public-key error before any request is made, and that error is
     * mapped by the catch.
     */
    @Throws(MHThrowable::class)
    suspend fun getMethods(
        currency: String,
        amount: Double?,
        customer: String?,
        flowId: String?,
        operation: IntentOperation?,
        customFields: Map<String, CustomFieldValue>?
    ): IntentMethods {
        try {
            val publicKey = PeldaLioStore.publicKey
                ?: throw MHThrowable(
                    LocalizationManager.strings.required_public_api_key_get_methods,
                    type = ErrorType.NETWORK
                )
            // All optional arguments are forwarded as given, nulls included, so any defaulting is
            // left to the service.
            val data = paymentService.getMethods(publicKey, currency, amount, customer, flowId, operation, customFields)
            return data.toPaymentMethods()
        } catch (ex: Throwable) {
            throw ErrorMapper.mapThrowable(ex)
        }
    }

    /**
     * Removes a saved card token, authorised by the intent secret, and returns the service's
     * status response unchanged.
     */
    @Throws(MHThrowable::class)
    suspend fun deleteSavedCard(cardTokenId: String, intentSecret: String): StatusResponse {
        try {
            return paymentService.deleteSavedCard(cardTokenId, intentSecret)
        } catch (ex: Throwable) {
            throw ErrorMapper.mapThrowable(ex)
        }
    }

    /**
     * Looks up card details for an Apple Pay receipt with optional billing data; flowId defaults
     * to null so callers outside a flow can omit it.
     */
    @Throws(MHThrowable::class)
    suspend fun getApplePayBinLookup(
        receipt: String,
        receiptBillingData: Map<String, String>?,
        methodID: String,
        flowId: String? = null
    ): LookupResponse {
        try {
            return paymentService.getApplePayBinLookup(receipt, receiptBillingData, methodID, flowId)
        } catch (ex: Throwable) {
            throw ErrorMapper.mapThrowable(ex)
        }
    }

    @Throws(MHThrowable::class)
    suspend fun getCardInformation(cardIntentId: String): CardState {
        try {
            // The conversion by toCardState also happens inside the try, so a failure while
            // converting is mapped the same way as a failed request.
            val cardDetails = paymentService.getCardInformation(cardIntentId)
            return cardDetails.toCardState()
        } catch (ex: Throwable) {
            throw ErrorMapper.mapThrowable(ex)
        }
    }

    // Gets the installment plans for an amount and currency
    @Throws(MHThrowable::class)
    suspend fun getInstallmentPlans(
        amount: Double?,
        currency: String,
        first6Digits: String?
    ): List<InstallmentPlan> {
        // amount and first6Digits may be null and are passed on. currency is used twice: once in
        // the request and again when getInstallmentPlans builds the list from the response.
        try {
            val response = paymentService.getInstallmentPlans(amount, currency, first6Digits)
            return response.getInstallmentPlans(currency)
        } catch (ex: Throwable) {
            throw ErrorMapper.mapThrowable(ex)
        }
    }

    @Throws(MHThrowable::class)
    suspend fun getPaymentInformation(paymentId: String): PaymentIntentData {
        try {
            // Returns the raw intent data, unlike the getMethods overload that converts the same
            // call into a method list.
            return paymentService.getPaymentInformation(paymentId)
        } catch (ex: Throwable) {
            throw ErrorMapper.mapThrowable(ex)
        }
    }

    @Throws(MHThrowable::class)
    suspend fun getPayoutInformation(payoutId: String): PayoutDetails {
        // Returns the full payout details, whereas getMethods keeps only their data part.
        try {
            return paymentService.getPayoutInformation(payoutId)
        } catch (ex: Throwable) {
            throw ErrorMapper.mapThrowable(ex)
        }
    }

    /**
     * Pages through subscription plan groups. With the defaults it asks for 10 groups starting at
     * offset 0; offset 20 with limit 10 would ask for the third page. Explicit nulls replace the
     * defaults and are forwarded as null.
     */
    @Throws(MHThrowable::class)
    suspend fun getSubscriptionPlanGroups(
        limit: Int? = 10,
        offset: Int? = 0,
        currency: String? = null
    ): SubscriptionPlanGroupsResponse {
        try {
            return paymentService.getSubscriptionPlanGroups(limit, offset, currency)
        } catch (ex: Throwable) {
            throw ErrorMapper.mapThrowable(ex)
        }
    }

    @Throws(MHThrowable::class)
    suspend fun getSubscriptionPlans(
        planGroupId: String,
        customerId: String
    ): List<SubscriptionPlan> {
        // There is no try/catch here, so exceptions from the service reach the caller as thrown,
        // without going through ErrorMapper.
        return paymentService.getSubscriptionPlans(
            planGroupId,
            customerId
        )
    }

    /**
     * Applies the selected method to a payment intent and returns the refreshed method list
     * together with the payment information from the same response.
     */
    @Throws(MHThrowable::class)
    suspend fun proceedWithPaymentMethod(
        intentId: String,
        selectedMethodId: String,
        methodType: MethodType,
        metaData: MethodMetaData? = null,
        useWalletBalance: Boolean? = null,
        installmentPlanData: InstallmentPlanData? = null
    ): Pair<IntentMethods, PaymentInformation> {
        try {
            val data = when (methodType) {
                // Saved cards are the only branch that reads metaData, sending its cvv, and the
                // only one that forwards installment data; the selected method id is sent as the
                // card token id.
                MethodType.SAVE_CARD -> paymentService.useSavedCard(
                    paymentIntentId = intentId,
                    cardTokenId = selectedMethodId,
                    cvv = metaData?.cvv,
                    useWalletBalance = useWalletBalance,
                    installmentPlanData = installmentPlanData
                )

                // Regular and express methods share one call that sends only the intent, the
                // method id and the wallet flag.
                MethodType.PAYMENT_METHOD, MethodType.EXPRESS_METHOD -> paymentService.usePaymentMethod(
                    intentId,
                    selectedMethodId,
                    useWalletBalance
                )

                MethodType.SAVED_BANK_ACCOUNT -> paymentService.useBankAccountToken(intentId, selectedMethodId)
                // Paying from the customer's own wallet needs only the intent id, so
                // selectedMethodId and useWalletBalance are not sent.
                MethodType.CUSTOMER_BALANCE -> paymentService.useSelfWallet(intentId)
                else -> throw MHThrowable(
                    LocalizationManager.strings.unsupported_payment_intent_method(methodType.toString()),
                    type = ErrorType.UNKNOWN
                )
            }
            // data.data!! throws NullPointerException when the response has no payment data;
            // because it runs inside the try, that exception also reaches the caller through
            // ErrorMapper.
            return data.toPaymentMethods() to data.data!!

        } catch (ex: Throwable) {
            throw ErrorMapper.mapThrowable(ex)
        }
    }

    /**
     * Applies a payout method. PAYOUT_METHOD is the only accepted type, and any other MethodType
     * raises an unsupported-method error naming that type.
     */
    @Throws(MHThrowable::class)
    suspend fun proceedWithPayoutMethod(
        intentId: String,
        selectedMethodId: String,
        methodType: MethodType,
        metaData: MethodMetaData? = null
    ): Pair<IntentMethods, PayoutData> {
        try {
            val data = when (methodType) {
                MethodType.PAYOUT_METHOD -> paymentService.usePayoutMethod(intentId, selectedMethodId)
                else -> throw MHThrowable(
                    LocalizationManager.strings.unsupported_payout_intent_method(methodType.toString()),
                    type = ErrorType.UNKNOWN
                )
            }
            // Both halves of the pair come from the response's data: the method list via
            // toPayoutMethods, and the payout data itself after the non-null assertion.
            return data.data.toPayoutMethods() to data.data!!

        } catch (ex: Throwable) {
            throw ErrorMapper.mapThrowable(ex)
        }
    }

    /**
     * Clears the chosen payment method and returns the same pair shape as
     * proceedWithPaymentMethod, so callers can refresh both the method list and the payment
     * information.
     */
    @Throws(MHThrowable::class)
    suspend fun resetPaymentSelectedMethod(intentId: String): Pair<IntentMethods, PaymentInformation> {
        try {
            val data = paymentService.resetPaymentSelectedMethod(intentId)
            return data.toPaymentMethods() to data.data!!
        } catch (e: Throwable) {
            throw ErrorMapper.mapThrowable(e)
        }
    }

    /**
     * Payout counterpart of the reset above, building both halves of the pair from the response's
     * data.
     */
    @Throws(MHThrowable::class)
    suspend fun resetPayoutSelectedMethod(intentId: String): Pair<IntentMethods, PayoutData> {
        try {
            val data = paymentService.resetPayoutSelectedMethod(intentId)
            return data.data.toPayoutMethods() to data.data!!

        } catch (e: Throwable) {
            throw ErrorMapper.mapThrowable(e)
        }
    }

    // Selects an installment plan for the intent
    @Throws(MHThrowable::class)
    suspend fun selectInstallmentPlan(
        intentId: String,
        installmentPlanData: InstallmentPlanData
    ): PaymentIntentData {
        try {
            return paymentService.selectInstallmentPlan(intentId, installmentPlanData)
        } catch (ex: Throwable) {
            throw ErrorMapper.mapThrowable(ex)
        }
    }

    @Throws(MHThrowable::class)
    suspend fun selectSubscriptionPlan(
        planGroupId: String,
        customerId: String,
        planId: String,
    ): PaymentIntentData {
        // Like getSubscriptionPlans, this calls the service without try/catch, so service errors
        // are not passed through ErrorMapper.
        return paymentService.selectSubscriptionPlan(
            planGroupId = planGroupId,
            customerId = customerId,
            planId = planId,
        )
    }

    /**
     * Sends a CVV for the intent, optionally together with installment plan data in the same
     * request.
     */
    @Throws(MHThrowable::class)
    suspend fun submitCardCVV(
        intentId: String,
        cvv: String,
        installmentPlanData: InstallmentPlanData? = null
    ): PaymentIntentData {
        try {
            return paymentService.submitCardCVV(intentId, cvv, installmentPlanData)
        } catch (ex: Throwable) {
            throw ErrorMapper.mapThrowable(ex)
        }
    }

    /**
     * Submits the form for the chosen method. Every optional field is forwarded by name, nulls
     * included, and the service's intent data is returned unchanged.
     */
    @Throws(MHThrowable::class)
    suspend fun submitForm(
        paymentIntentId: String,
        method: String,
        billingFields: Map<String, String>? = null,
        shippingFields: Map<String, String>? = null,
        vaultData: VaultData? = null,
        saveCard: Boolean? = null,
        installmentPlanData: InstallmentPlanData? = null
    ): PaymentIntentData {
        try {
            val data =
                paymentService.submitForm(
                    paymentIntentId,
                    method,
                    billingFields = billingFields,
                    shippingFields = shippingFields,
                    vaultData = vaultData,
                    saveCard = saveCard,
                    installmentPlanData = installmentPlanData
                )
            return data
        } catch (ex: Throwable) {
            throw ErrorMapper.mapThrowable(ex)
        }
    }

    @Throws(MHThrowable::class)
    suspend fun submitPaymentReceipt(
        paymentIntentId: String,
        receipt: String,
        receiptBillingData:
        Map<String, String>?
    ): PaymentInformation {
        try {
            // Submits a receipt with optional billing data and returns the resulting payment
            // information.
            return paymentService.submitReceipt(paymentIntentId, receipt, receiptBillingData)
        } catch (ex: Throwable) {
            throw ErrorMapper.mapThrowable(ex)
        }
    }

    @Throws(MHThrowable::class)
    suspend fun tokenizeReceipt(receipt: String, methodId: String, cardTokenIntentId: String): String {
        try {
            // Exchanges the receipt for a token string tied to the given method and card token
            // intent.
            return paymentService.tokenizeReceipt(receipt, methodId, cardTokenIntentId)
        } catch (ex: Throwable) {
            throw ErrorMapper.mapThrowable(ex)
        }
    }

    @Throws(MHThrowable::class)
    suspend fun updateDiscount(
        intentId: String,
        discount: DiscountItem
    ): DiscountResponse {
        try {
            // Sends a single discount item for the intent and returns the service's discount
            // response.
            return paymentService.updateDiscount(intentId, discount)
        } catch (ex: Throwable) {
            throw ErrorMapper.mapThrowable(ex)
        }
    }

    @Throws(MHThrowable::class)
    suspend fun updateFees(
        intentId: String,
        fees: List<FeeItem>
    ): FeesResponse {
        try {
            // Sends the given fee items for the intent; an empty list is forwarded as it is.
            return paymentService.updateFees(intentId, fees)
        } catch (ex: Throwable) {
            throw ErrorMapper.mapThrowable(ex)
        }
    }
}
