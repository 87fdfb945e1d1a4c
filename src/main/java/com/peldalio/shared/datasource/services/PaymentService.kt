/*
 * Declares the suspend calls the payment layer makes to read payment, payout and card intents,
 * list methods and installment plans, choose or reset a method, submit form, receipt and CVV data,
 * and manage card tokens and subscription plans. Most calls that change an intent take its id and
 * return PaymentIntentData or PayoutDetails, the same types the read calls return. BIN lookups
 * come in two forms, one from vault card data and one from a receipt, and both yield
 * LookupResponse.
 */
package com.peldalio.shared.datasource.services

import com.peldalio.shared.datasource.network.model.IntentOperation
import com.peldalio.shared.datasource.network.model.StatusResponse
import com.peldalio.shared.datasource.network.model.card.CardDetails
import com.peldalio.shared.datasource.network.model.customfields.CustomFieldValue
import com.peldalio.shared.datasource.network.model.discount.DiscountItem
import com.peldalio.shared.datasource.network.model.discount.DiscountResponse
import com.peldalio.shared.datasource.network.model.fees.FeeItem
import com.peldalio.shared.datasource.network.model.fees.FeesResponse
import com.peldalio.shared.datasource.network.model.payment.LookupResponse
import com.peldalio.shared.datasource.network.model.payment.PaymentInformation
import com.peldalio.shared.datasource.network.model.payment.PaymentIntentData
import com.peldalio.shared.datasource.network.model.payment.installment.InstallmentPlanData
import com.peldalio.shared.datasource.network.model.payment.installment.InstallmentPlansResponse
import com.peldalio.shared.datasource.network.model.payment.methods.PaymentMethodResponse
import com.peldalio.shared.datasource.network.model.payout.PayoutDetails
import com.peldalio.shared.datasource.network.model.subscription.SubscriptionPlan
import com.peldalio.shared.datasource.network.model.subscription.SubscriptionPlanGroupsResponse
import com.peldalio.shared.datasource.network.model.vault.AccessTokenResponse
import com.peldalio.shared.datasource.network.model.vault.VaultData

/**
 * Remote operations behind the payment, payout, card, subscription and vault flows. Every call
 * suspends and returns the decoded reply, or throws. Default
 * arguments declared here cannot be redeclared by implementations, and Kotlin applies them to
 * every call made through this interface. These include the null form sections and flags of
 * submitForm, the null installment plan of usePaymentMethod and useSavedCard, and the limit 10,
 * offset 0 paging of getSubscriptionPlanGroups. Changing one changes every call site that omits
 * it. installmentPlanData in submitForm has no default and must always be passed, even as null.
 */
interface PaymentService {
    suspend fun getPaymentInformation(paymentIntentId: String): PaymentIntentData
    suspend fun getPayoutInformation(payoutIntentId: String): PayoutDetails
    /**
     * amount and first6Digits are nullable, so plans can be requested with either left out;
     * currency is always required.
     */
    suspend fun getInstallmentPlans(amount: Double?, currency: String, first6Digits: String?): InstallmentPlansResponse
    /**
     * Only publicKey and currency are non-null; the five nullable filters have no defaults, so
     * every call must pass all of them, even as null.
     */
    suspend fun getMethods(publicKey: String, currency: String, amount: Double?, customer: String?, flowId: String?, operation: IntentOperation?, customFields: Map<String, CustomFieldValue>?): PaymentMethodResponse
    suspend fun getCardBinLookup(cardData: VaultData): LookupResponse
    suspend fun getApplePayBinLookup(
            receipt: String,
            receiptBillingData: Map<String, String>?,
            methodID: String,
            flowId: String?)
            : LookupResponse

    suspend fun getCardInformation(cardIntentId: String): CardDetails

    suspend fun generateAccessToken(publicKey: String): AccessTokenResponse
    /**
     * Returns a plain String rather than a decoded model, unlike the other calls here.
     */
    suspend fun tokenizeReceipt(receipt: String, methodId: String, cardTokenIntentId: String): String

    suspend fun selectSubscriptionPlan(planGroupId: String, customerId: String, planId: String): PaymentIntentData
    suspend fun resetPaymentSelectedMethod(paymentIntentId: String): PaymentIntentData
    suspend fun resetPayoutSelectedMethod(payoutIntentId: String): PayoutDetails
    suspend fun updateDiscount(intentId: String, discount: DiscountItem): DiscountResponse
    suspend fun updateFees(intentId: String, fees: List<FeeItem>): FeesResponse

    /**
     * installmentPlanData follows five defaulted parameters, so a caller that skips any of them
     * must pass it by name, for example submitForm(id, method, installmentPlanData = null).
     */
    suspend fun submitForm(
        intentId: String,
        currentSelectedMethod: String,
        cardFields: Map<String, String>? = null,
        billingFields: Map<String, String>? = null,
        shippingFields: Map<String, String>? = null,
        vaultData: VaultData? = null,
        saveCard: Boolean? = null,
        installmentPlanData: InstallmentPlanData?
    ): PaymentIntentData

    suspend fun submitReceipt(
        paymentIntentId: String,
        receipt: String,
        receiptBillingData: Map<String, String>?
    ): PaymentInformation

    suspend fun submitCardCVV(intentId: String, cvv: String, installmentPlanData: InstallmentPlanData?): PaymentIntentData
    suspend fun getSubscriptionPlans(planGroupId: String, customerId: String): List<SubscriptionPlan>
    /**
     * Unlike submitForm, submitCardCVV, usePaymentMethod and useSavedCard, this call takes a
     * non-null installment plan.
     */
    suspend fun selectInstallmentPlan(intentId: String, installmentPlanData: InstallmentPlanData): PaymentIntentData
    /**
     * useWalletBalance has no default and must be passed, even as null, while the installment plan
     * may be omitted.
     */
    suspend fun usePaymentMethod(intentId: String, methodName: String, useWalletBalance: Boolean?, installmentPlanData: InstallmentPlanData? = null): PaymentIntentData
    suspend fun usePayoutMethod(intentId: String, methodName: String): PayoutDetails
    suspend fun useBankAccountToken(paymentIntentId: String, bankAccountTokenId: String): PaymentIntentData
    /**
     * cvv is nullable, so a saved card can be used without one; useWalletBalance, as in
     * usePaymentMethod, has no default.
     */
    suspend fun useSavedCard(paymentIntentId: String, cardTokenId: String, cvv: String?, useWalletBalance: Boolean?, installmentPlanData: InstallmentPlanData? = null): PaymentIntentData
    suspend fun useSelfWallet(paymentIntentId: String): PaymentIntentData
    /**
     * Takes a secret alongside the token id, and both are required.
     */
    suspend fun deleteSavedCard(cardTokenId: String, secret: String): StatusResponse
    /**
     * Returns CardDetails, the same type getCardInformation returns for a card intent.
     */
    suspend fun createCardToken(cardIntentId: String, cardData: VaultData): CardDetails
    suspend fun getSubscriptionPlanGroups(limit: Int? = 10, offset: Int? = 0, currency: String? = null): SubscriptionPlanGroupsResponse
}
