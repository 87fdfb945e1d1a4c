package com.peldalio.sdk.android.core

import androidx.activity.result.ActivityResultLauncher

import com.peldalio.sdk.android.common.IntentType
import com.peldalio.sdk.android.common.LogLevel
import com.peldalio.sdk.android.common.locale.SDKLocale
import com.peldalio.sdk.android.googlePay.NativeGooglePayConfig
import com.peldalio.sdk.android.model.IntentDetails
import com.peldalio.sdk.android.model.MethodsResult
import com.peldalio.sdk.android.model.embed.EmbedStyle
import com.peldalio.sdk.android.model.receipt.NativePayReceipt
import com.peldalio.shared.datasource.network.model.IntentOperation
import com.peldalio.shared.datasource.network.model.common.MethodMetaData
import com.peldalio.shared.datasource.network.model.customfields.CustomFieldValue
import com.peldalio.shared.datasource.network.model.discount.DiscountData
import com.peldalio.shared.datasource.network.model.discount.DiscountItem
import com.peldalio.shared.datasource.network.model.fees.FeeItem
import com.peldalio.shared.datasource.network.model.fees.FeesData
import com.peldalio.shared.datasource.network.model.payment.IntentStateDetails
import com.peldalio.shared.datasource.network.model.payment.LookupData
import com.peldalio.shared.datasource.network.model.payment.installment.InstallmentPlan
import com.peldalio.shared.datasource.network.model.payment.installment.InstallmentPlanData
import com.peldalio.shared.datasource.network.model.payment.methods.IntentMethods
import com.peldalio.shared.datasource.network.model.payment.methods.MethodType
import com.peldalio.shared.datasource.network.model.subscription.SubscriptionPlan
import com.peldalio.shared.datasource.network.model.subscription.SubscriptionPlanGroupsResponse
import com.peldalio.shared.datasource.network.model.vault.CardFieldState
import com.peldalio.shared.datasource.network.model.vault.CardFormState
import com.peldalio.shared.datasource.network.model.vault.VaultData
import com.peldalio.shared.securevault.fields.FieldType
import com.peldalio.shared.securevault.models.CardFormConfiguration

/**
 * Core interface for the PeldaLio SDK that provides payment processing and intent management capabilities.
 *
 * This interface defines the contract for interacting with the PeldaLio payment platform, including:
 * - SDK initialization and configuration
 * - Payment intent creation and management
 * - Card tokenization and payment processing
 * - Payment method handling
 * - SDK behavior customization
 */
interface PeldaLioSDK {

    /**
     * Sets the public key used for SDK authentication and initialization.
     *
     * @param publicKey The public key provided by PeldaLio for API authentication
     */
    fun setPublicKey(publicKey: String)

    /**
     * Sets the locale for SDK UI elements and error messages.
     *
     * @param locale The [SDKLocale] defining the language and regional settings to use
     */
    fun setLocale(locale: SDKLocale)

    /**
     * Configures the logging level for the SDK.
     *
     * @param logLevel The desired logging level.
     */
    fun setLogLevel(logLevel: LogLevel)

    /**
     * Generates an embed form for the given intent.
     *
     * @param intentId The unique identifier for the intent generated from your backend
     * @param intentType The type of the intent
     * @param launcher :Bridge Activity ActivityForResult Launcher.
     * The Launcher should be registered in an activity or fragement you want to launch from
     *
     * @param embedStyle (Optional):Configuration for the form's visual appearance
     *
     */
    fun renderForm(
        intentId: String,
        intentType: IntentType,
        embedStyle: EmbedStyle? = null,
        launcher: ActivityResultLauncher<IntentCreationParams>,
    )

    /**
     * Generates an embed payment form for bank account linking.
     *
     * @param intentId The unique identifier for the bank account intent
     * @param launcher Bridge Activity ActivityForResult Launcher for receiving the result
     */
    fun renderCreateBankAccountTokenEmbed(
        intentId: String,
        launcher: ActivityResultLauncher<String>,
    )

    /**
     * Validates and collects card information from the SDK's secure input fields.
     * This method should be called to retrieve the card details entered by the user.
     *
     * @param token Optional token used while collecting the card form
     * @return A [VaultData] object containing the collected card information, or null if validation fails
     */
    suspend fun collectCardForm(token: String?): VaultData?

    /**
     * Creates a security token for the provided card details.
     *
     * @param cardIntentId The unique identifier for the intent generated from your backend
     * @param cardData: Card Details
     *
     * @return An [IntentStateDetails] object describing the resulting intent state
     *
     */
    suspend fun createCardToken(
        cardIntentId: String,
        cardData: VaultData,
    ): IntentStateDetails?

    /**
     * perform Bin lookup on card input field.
     *
     * @return A [LookupData] object that wraps the loaded data
     *
     */
    suspend fun binLookup(): LookupData?

    /**
     * perform Bin lookup on card data.
     *
     * @param cardData: Card Details
     *
     * @return A [LookupData] object that wraps the loaded data
     *
     */

    suspend fun binLookup(cardData: VaultData): LookupData?

    /**
     * Updates the styling configuration for SDK form elements.
     * Use this to customize the appearance of input fields, labels, and other UI components.
     *
     * @param configuration The [CardFormConfiguration] containing styling parameters
     */
    fun setCardFormConfiguration(configuration: CardFormConfiguration)

    /**
     * Pay a payment intent with the provided card data.
     *
     * @param intentId The unique identifier for the payment intent to be processed (required)
     * @param cardData The payment card information to be used for the transaction (required)
     * @param saveCard Flag indicating whether the card should be saved for future use (required)
     * @param billingData Billing information for the transaction (optional)
     * @param shippingData Shipping information for the transaction (optional)
     * @param installmentPlanData Optional installment plan configuration
     * @return Updated [IntentDetails] containing the result of the payment process,
     *         or null if the process fails
     */
    suspend fun pay(
        intentId: String,
        cardData: VaultData,
        saveCard: Boolean,
        billingData: Map<String, String>?,
        shippingData: Map<String, String>?,
        installmentPlanData: InstallmentPlanData? = null,
    ): IntentDetails?

    /**
     * Deletes a saved payment card token.
     *
     * @param cardTokenId The unique identifier of the card token to be deleted.
     * @param intentSecret The client secret associated with the current payment intent.
     */
    suspend fun deleteSavedCard(
        cardTokenId: String,
        intentSecret: String,
    )

    /**
     * Provides the validation state of the card form, ensuring that
     * all necessary fields meet the required validation criteria before
     * the card can be saved.
     */
    fun isValidCardForm(): CardFormState

    /**
     * Hands the SDK the current text of one card field, identified by its FieldType. It returns
     * nothing, so the field's resulting state has to be read afterwards through validateCardField,
     * and the whole form's state through isValidCardForm. Because it is not a suspend function, it
     * can be called from a plain text-change callback without starting a coroutine.
     */
    fun updateCardField(
        fieldType: FieldType,
        currentValue: String,
    )

    /**
     * This takes only the field type and no value, so the check runs on whatever the SDK already
     * holds for that field, such as the text last passed to updateCardField. Unlike the card
     * collect and lookup calls, it is not a suspend function, and its CardFieldState result is
     * never null.
     */
    fun validateCardField(fieldType: FieldType): CardFieldState

    /**
     * Renders an overlay web view embed.
     * This is used for overlays, alerts, or other web-based overlays that appear on top of the current UI.
     *
     * @param url The URL to be rendered inside the overlay web view
     * @param intentId The unique identifier for the intent generated from your backend
     * @param intentType The type of the intent
     * @param embedStyle (Optional):Configuration for the form's visual appearance
     * @param launcher ActivityResultLauncher for handling the result from the overlay
     */
    fun renderUrl(
        url: String,
        intentId: String,
        intentType: IntentType,
        embedStyle: EmbedStyle? = null,
        launcher: ActivityResultLauncher<IntentCreationParams>,
    )

    /**
     * Generates an embed payment form for subscription resource types.
     *
     * @param intentId The unique identifier for the subscription intent
     * @param embedStyle (Optional): Configuration for the form's visual appearance
     * @param launcher ActivityResultLauncher for handling the result from the payment form
     */
    fun renderSubscriptionEmbed(
        intentId: String,
        embedStyle: EmbedStyle? = null,
        launcher: ActivityResultLauncher<IntentCreationParams>,
    )

    /**
     * Fetches the full intent details for a given intent ID.
     *
     * @param intentId The unique identifier of the payment intent to retrieve details for
     * @return The [IntentDetails] object containing the full intent data, or null if the request fails
     */
    suspend fun getIntentDetails(intentId: String, intentType: IntentType = IntentType.Payment): IntentDetails?

    /**
     * Submits the payment form and proceeds with the payment intent using the specified payment method.
     *
     * @param intentId The unique identifier of the payment intent to be processed
     * @param selectedMethod The payment method selected by the user
     * @param billingData Billing details as a key-value map (e.g., email, phone), or null if not required
     * @param shippingData Shipping details as a key-value map, or null if not required
     * @param cardData Card information for the payment, or null if the payment does not involve a card
     * @param saveCard Whether the card should be saved for future transactions or not
     * @param installmentPlanData Optional installment plan configuration
     *
     * @return The updated [IntentDetails] object containing the result of the payment process,
     * or null if the submission fails
     */
    suspend fun submitForm(
        intentId: String,
        selectedMethod: String,
        billingData: Map<String, String>?,
        shippingData: Map<String, String>?,
        cardData: VaultData?,
        saveCard: Boolean?,
        installmentPlanData: InstallmentPlanData? = null,
    ): IntentDetails?

    /**
    Submits a native pay receipt to the payment service to complete the checkout process.
    This is designed to be used with native payment SDKs (e.g., Google Pay)
    that provide a receipt containing the necessary payer and payment data.

    @param intentId Unique identifier of the payment intent to associate with this receipt.
    @param receipt Native pay receipt object received from the payment SDK.
    @return Updated [IntentDetails] representing the current state of the payment intent
    after receipt submission. Returns `null` if the operation fails.
     */
    suspend fun submitPaymentReceipt(intentId: String, receipt: NativePayReceipt): IntentDetails?

    fun setNativeGooglePayConfig(nativeGooglePayConfig: NativeGooglePayConfig)
    fun getNativeGooglePayConfig(): NativeGooglePayConfig

    /**
     * Fetches the payment methods supported for a specific payment intent.
     *
     * @param intentId The unique identifier of the payment intent
     * @return The [IntentMethods] object that includes the list of available payment methods for the intent,
     * or null if the request fails
     */

    suspend fun getMethods(
        intentId: String,
        intentType: IntentType = IntentType.Payment,
    ): IntentMethods?

    /**
     * Fetches the payment methods available for the given configuration.
     *
     * @param currency The payment currency to filter eligible methods
     * @param amount Optional amount to evaluate eligibility
     * @param customerId Optional customer ID for stored or SDK-initiated payments
     * @param flowId Optional string used to start specific flow
     * @param operation the intent operation currently being performed
     * @param customFields the payment method is eligible to setup fields
     * @return The [IntentMethods] available for the given configuration,
     * or null if the request fails.
     */
    suspend fun getMethods(
        currency: String,
        amount: Double? = null,
        customerId: String? = null,
        flowId: String? = null,
        operation: IntentOperation? = null,
        customFields: Map<String, CustomFieldValue>?,
    ): IntentMethods?

    /**
     * Updates the SDK version shown in the payment form response.
     */
    fun setVersionName(versionName: String)

    /**
    Gets the fees that will be calculated based on the input.

    @param intentId Unique identifier of the payment intent to associate with fees.
    @param fees The fee items to apply to the intent
    @return Updated [FeesData] representing the current state of the payment intent
    after fee update. Returns `null` if the operation fails.
     */
    suspend fun updateFees(
        intentId: String,
        fees: List<FeeItem>,
    ): FeesData?

    /**
     * Selects a discount to be applied to the payment intent.
     *
     * @param intentId Unique identifier of the payment intent to apply the discount to.
     * @param discount The [DiscountItem] containing the discount details to be applied.
     * @return An updated [DiscountData] representing the current discount state of the intent
     * after the discount has been applied. Returns `null` if the operation fails.
     */
    suspend fun updateDiscount(
        intentId: String,
        discount: DiscountItem,
    ): DiscountData?

    /**
     * Retrieves a list of subscription plan groups.
     *
     * This method fetches the available subscription plan groups with optional pagination
     * and currency filtering.
     *
     * @param limit The maximum number of plan groups to return. Defaults to 10.
     * @param offset The number of plan groups to skip before starting to collect the result set. Defaults to 0.
     * @param currency The currency filter for plan groups.
     * @return A [SubscriptionPlanGroupsResponse] containing the list of subscription plan groups, or null if the request fails.
     */
    suspend fun getSubscriptionPlanGroups(
        limit: Int? = 10,
        offset: Int? = 0,
        currency: String? = null,
    ): SubscriptionPlanGroupsResponse?

    /**
     * Retrieves a list of subscription plans for a given plan group and customer.
     *
     * @param planGroupId The unique identifier of the plan group.
     * @param customerId The PeldaLio customer identifier.
     * @return A list of [SubscriptionPlan] objects if successful, or null if the request fails.
     */
    suspend fun getSubscriptionPlans(
        planGroupId: String,
        customerId: String,
    ): List<SubscriptionPlan>?

    /**
     * Selects a subscription plan for a given plan group and customer.
     *
     * @param planGroupId The unique identifier of the plan group.
     * @param customerId The PeldaLio customer identifier.
     * @param planId The unique identifier of the selected subscription plan.
     * @return An updated [IntentDetails] object reflecting the status of the subscription intent, or null if the request fails.
     */
    suspend fun selectSubscriptionPlan(
        planGroupId: String,
        customerId: String,
        planId: String,
    ): IntentDetails?

    /**
     * Submits the CVV for a saved card payment.
     *
     * @param intentId The payment intent identifier
     * @param cvv The card's CVV
     * @param installmentPlanData Optional installment plan configuration
     * @return Updated [IntentDetails] representing the current state after CVV submission
     */
    suspend fun submitCardCVV(
        intentId: String,
        cvv: String,
        installmentPlanData: InstallmentPlanData? = null,
    ): IntentDetails?

    /**
     * Retrieves available installment plans.
     *
     * @param amount The transaction amount
     * @param currency The transaction currency
     * @param first6Digits Optional first 6 digits of the card
     * @return List of available [InstallmentPlan] objects
     */
    suspend fun getInstallmentPlans(
        amount: Double,
        currency: String,
        first6Digits: String?,
    ): List<InstallmentPlan>?

    /**
     * Selects an installment plan for the intent.
     *
     * @param intentId The payment intent identifier
     * @param installmentPlanData The installment plan details to select
     * @return Updated [IntentDetails] after plan selection
     */
    suspend fun selectInstallmentPlan(
        intentId: String,
        installmentPlanData: InstallmentPlanData,
    ): IntentDetails?

    /**
     * Proceeds with a payment method for the given intent.
     *
     * @param intentId The payment intent identifier
     * @param intentType The type of intent
     * @param selectedMethodId The selected payment method ID
     * @param methodType The type of payment method
     * @param methodMetaData Provider-specific metadata
     * @param useWalletBalance Whether to use the wallet balance
     * @param installmentPlanData Optional installment plan configuration
     * @return Updated [MethodsResult] representing the current state
     */
    suspend fun proceedWithMethod(
        intentId: String,
        intentType: IntentType = IntentType.Payment,
        selectedMethodId: String,
        methodType: MethodType,
        methodMetaData: MethodMetaData?,
        useWalletBalance: Boolean? = null,
        installmentPlanData: InstallmentPlanData? = null,
    ): MethodsResult?

    /**
     * Resets the selected payment method for the given intent.
     *
     * @param intentId The payment intent identifier
     * @param intentType The type of intent
     * @return Updated [MethodsResult] after resetting the method
     */
    suspend fun resetSelectedMethod(
        intentId: String,
        intentType: IntentType = IntentType.Payment,
    ): MethodsResult?
}
