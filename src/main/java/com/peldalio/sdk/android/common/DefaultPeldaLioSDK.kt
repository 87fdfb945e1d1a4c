package com.peldalio.sdk.android.common

import androidx.activity.result.ActivityResultLauncher
import com.peldalio.sdk.android.common.locale.SDKLocale
import com.peldalio.sdk.android.common.locale.toLocale
import com.peldalio.sdk.android.core.IntentCreationParams
import com.peldalio.sdk.android.core.PeldaLioSDK
import com.peldalio.sdk.android.di.PeldaLioKoinApp
import com.peldalio.sdk.android.googlePay.NativeGooglePayConfig
import com.peldalio.sdk.android.model.IntentDetails
import com.peldalio.sdk.android.model.MethodsResult
import com.peldalio.sdk.android.model.embed.EmbedStyle
import com.peldalio.sdk.android.model.receipt.NativePayReceipt
import com.peldalio.sdk.android.utils.PeldaLioSDKConfiguration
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
import com.peldalio.shared.di.PeldaLioStore
import com.peldalio.shared.di.PaymentInformationModule
import com.peldalio.shared.localization.LocalizationManager
import com.peldalio.shared.securevault.fields.FieldType
import com.peldalio.shared.securevault.models.CardFormConfiguration
import com.peldalio.shared.util.DefaultLogManager
import org.koin.core.annotation.KoinInternalApi

/**
 * Facade over IntentUseCase. Every instance shares the process-wide stores it writes to
 * (PeldaLioStore, PeldaLioSDKConfiguration, LocalizationManager, DefaultLogManager), so a setter
 * called on one instance affects all of them.
 */
class DefaultPeldaLioSDK : PeldaLioSDK {

    init {
        DefaultLogManager.info("Initializing DefaultPeldaLioSDK")
        // Koin has to be started here, before anything touches intentUseCase. Its lazy initializer
        // looks up the root scope of PeldaLioKoinApp.app, and that lookup has nothing to resolve
        // from until this call has run.
        PeldaLioKoinApp.init()
    }

    // Resolved lazily from the Koin root scope on first use
    @OptIn(KoinInternalApi::class)
    private val intentUseCase: IntentUseCase by lazy {
        // Koin's get() throws when no PaymentInformationModule definition is registered. The first
        // SDK call to touch intentUseCase fails with that error, and a later call tries the lookup
        // again because lazy does not cache a failure.
        IntentUseCase(PeldaLioKoinApp.app.scopeRegistry.rootScope.get<PaymentInformationModule>())
    }

    /**
     * Retrieves intent payment details.
     *
     * @param intentId the unique identifier of the intent
     * @return an [IntentDetails] object containing the intent details
     */
    override suspend fun getIntentDetails(intentId: String, intentType: IntentType): IntentDetails? {
        DefaultLogManager.info("Retrieving intent details for intentId: $intentId, intentType: $intentType")
        return try {
            val result = intentUseCase.getIntentDetails(intentId, intentType)
            DefaultLogManager.info("Successfully retrieved intent details")
            result
        } catch (e: Throwable) {
            // The catch takes every Throwable, coroutine CancellationException included. A
            // cancelled call is logged here as an error, then rethrown unchanged so cancellation
            // still propagates.
            DefaultLogManager.error("Error retrieving intent details: ${e.message}", e)
            // The same exception object is rethrown, so callers see the original type and stack
            // trace. The log line adds no wrapping.
            throw e
        }
    }

    /**
     * Retrieves intent payment methods.
     *
     * @param intentId the unique identifier of the intent
     * @return an [IntentMethods] object containing the details
     */
    override suspend fun getMethods(intentId: String, intentType: IntentType): IntentMethods? {
        DefaultLogManager.info("Retrieving intent methods for intentId: $intentId, intentType: $intentType")
        return try {
            val result = intentUseCase.getMethods(intentId, intentType)
            DefaultLogManager.info("Successfully retrieved intent methods")
            result
        } catch (e: Throwable) {
            DefaultLogManager.error("Error retrieving intent methods: ${e.message}", e)
            throw e
        }
    }

    /**
     * Retrieves available payment methods.
     *
     * @param currency The currency code for the payment
     * @param amount The amount (optional)
     * @param customerId The customer ID (optional)
     * @param flowId The flow ID (optional)
     * @param operation The intent operation (optional)
     * @param customFields Custom fields for method matching (optional)
     * @return An [IntentMethods] object containing the available payment methods
     */
    override suspend fun getMethods(
        currency: String,
        amount: Double?,
        customerId: String?,
        flowId: String?,
        operation: IntentOperation?,
        customFields: Map<String, CustomFieldValue>?
    ): IntentMethods? {
        // Only currency, amount, customerId and flowId go into the log. Operation and customFields
        // are passed on but never logged.
        DefaultLogManager.info(
            "Retrieving available methods for currency: $currency, amount: $amount, customerId: $customerId, flowId: $flowId"
        )
        return try {
            val result = intentUseCase.getMethods(currency, amount, customerId, flowId, operation, customFields)
            DefaultLogManager.info("Successfully retrieved intent methods")
            result
        } catch (e: Throwable) {
            DefaultLogManager.error("Error retrieving intent methods: ${e.message}", e)
            throw e
        }
    }

    /**
     * Processes the selected payment method.
     *
     * @param intentId the unique identifier of the intent
     * @param selectedMethodId the ID of the selected payment method
     * @param methodType the type of the payment method (e.g., Wallet, Apm)
     * @return a [MethodsResult] containing the intent methods and intent details
     */
    override suspend fun proceedWithMethod(
        intentId: String,
        intentType: IntentType,
        selectedMethodId: String,
        methodType: MethodType,
        methodMetaData: MethodMetaData?,
        useWalletBalance: Boolean?,
        installmentPlanData: InstallmentPlanData?,
    ): MethodsResult? {
        DefaultLogManager.info(
            "Proceeding with method for intentId: $intentId, selectedMethodId: $selectedMethodId, methodType: $methodType"
        )
        return try {
            // Arguments are positional, and the use case takes methodType before intentType. That
            // differs from this method's parameter order, so reordering either signature means
            // updating this call.
            val result = intentUseCase.proceedWithMethod(
                intentId, selectedMethodId,
                methodType, intentType, methodMetaData, useWalletBalance, installmentPlanData
            )
            DefaultLogManager.info("Successfully proceeded with method")
            // The pair is unpacked by position. First goes into the methods slot of MethodsResult
            // and second into the details slot, so the pair's element order must stay in step with
            // the MethodsResult constructor.
            MethodsResult(
                result.first,
                result.second
            )
        } catch (e: Throwable) {
            DefaultLogManager.error("Error proceeding with method: ${e.message}", e)
            throw e
        }
    }

    /**
     * Resets the selected payment method for a given intent.
     *
     * This function interacts with the intent use case to reset the selected method and returns
     * the updated intent methods and details.
     *
     * @param intentId The unique identifier of the intent whose method selection will be reset.
     * @return [MethodsResult] containing the updated intent methods and details.
     */
    override suspend fun resetSelectedMethod(intentId: String, intentType: IntentType): MethodsResult? {
        DefaultLogManager.info("Resetting selected method for intentId: $intentId, intentType: $intentType")
        return try {
            val result = intentUseCase.resetSelectedMethod(intentId, intentType)
            DefaultLogManager.info("Successfully reset selected method")
            MethodsResult(result.first, result.second)
        } catch (e: Throwable) {
            DefaultLogManager.error("Error resetting selected method: ${e.message}", e)
            throw e
        }
    }

    /**
     * Renders the payment form to the customers with the provided payment intent ID and intent type.
     *
     * @param intentId the unique identifier of the intent
     * @param intentType the type of the intent
     * @param embedStyle the style configuration for the payment form
     * @param launcher the activity result launcher to start the payment form activity
     */
    override fun renderForm(
        intentId: String,
        intentType: IntentType,
        embedStyle: EmbedStyle?,
        launcher: ActivityResultLauncher<IntentCreationParams>
    ) {
        DefaultLogManager.info("Rendering form for intentId: $intentId, intentType: $intentType")
        // Nothing is fetched here. The launcher's activity loads the intent by id, with no URL and
        // renderIntentByUrl false.
        launcher.launch(
            IntentCreationParams(
                intentId = intentId,
                intentType = intentType,
                embedStyle = embedStyle,
                url = null,
                renderIntentByUrl = false,
                isSubscriptionFlow = false
            )
        )
    }

    /**
     * Renders the payment form by redirecting the customers to a payment link.
     *
     * @param url the URL to redirect the customers to
     * @param intentId the unique identifier of the intent
     * @param intentType the type of the intent
     * @param embedStyle the style configuration for the payment form
     * @param launcher the activity result launcher to start the payment form activity
     */
    override fun renderUrl(
        url: String,
        intentId: String,
        intentType: IntentType,
        embedStyle: EmbedStyle?,
        launcher: ActivityResultLauncher<IntentCreationParams>
    ) {
        DefaultLogManager.info("Rendering URL: $url, intentType: $intentType")
        // Unlike renderForm, this passes the URL and sets renderIntentByUrl to true. Both must be
        // set together for the activity to open the link rather than load the intent by id.
        launcher.launch(
            IntentCreationParams(
                intentId = intentId,
                intentType = intentType,
                embedStyle = embedStyle,
                url = url,
                renderIntentByUrl = true,
                isSubscriptionFlow = false
            )
        )
    }

    /**
     * Collects the card form data.
     *
     * @param token the associated saved card token (optional)
     * @return a [VaultData] object containing the card form state
     */
    override suspend fun collectCardForm(token: String?): VaultData? {
        // This method and the card-field, token, lookup, plan, pay, discount and fee methods below
        // have no try/catch. Their failures reach the caller without an error log from this class.
        return intentUseCase.collectCardForm(token)
    }

    /**
     * Updates the value of a card field in the form state.
     *
     * This function is intended to be called when the customers enters data into a specific
     * input field within the card form.
     *
     * @param fieldType the type of the card field to be updated (e.g., [FieldType.Number], [FieldType.ExpiryDate], [FieldType.Name], [FieldType.CVV]).
     * @param currentValue the new value to set for the specified field. This is typically the value the customers has entered.
     */
    override fun updateCardField(
        fieldType: FieldType,
        currentValue: String
    ) {
        // This writes into form state held by the use case, not into anything local.
        // validateCardField and isValidCardForm read the values entered through here.
        intentUseCase.updateCardField(fieldType, currentValue)
    }

    /**
     * Validates a specific card field.
     *
     * @param fieldType the type of the field to validate. Possible values include [FieldType.ExpiryDate],
     *        [FieldType.Number], [FieldType.Name], and [FieldType.CVV].
     * @return [CardFieldState] describing the validation state of the specified field.
     */
    override fun validateCardField(fieldType: FieldType): CardFieldState {
        return intentUseCase.validateCardField(fieldType)
    }

    /**
     * Validates the state of the card form.
     *
     * @return A [CardFormState] object representing the validation state of the card form.
     */
    override fun isValidCardForm(): CardFormState {
        return intentUseCase.validateCardFormFields()
    }

    /**
     * Creates a card token using the provided card intent ID and card data.
     *
     * This function is responsible for creating a card token based on the provided card intent ID
     * and the card data entered by the customers. It returns the details of the intent state after the
     * card token creation process.
     *
     * @param cardIntentId the intent ID associated with the card.
     * @param cardData the data of the card entered by the customers.
     * @return the intent state details after creating the card token.
     */
    override suspend fun createCardToken(
        cardIntentId: String,
        cardData: VaultData
    ): IntentStateDetails? {
        return intentUseCase.createCardToken(cardIntentId, cardData)
    }

    /**
     * Executes a BIN lookup operation to retrieve information associated with the provided card data.
     *
     * @param cardData the VaultData containing the card information necessary for the BIN lookup.
     * @return a LookupData object containing details associated with the BIN lookup.
     */
    override suspend fun binLookup(cardData: VaultData): LookupData? {
        return intentUseCase.binLookup(cardData)
    }

    /**
     * Executes a BIN lookup operation without explicitly provided card data.
     *
     * @return a [LookupData] object containing details associated with the BIN lookup.
     */
    override suspend fun binLookup(): LookupData? {
        // No card data is given, so the lookup relies on whatever card state the use case already
        // holds.
        return intentUseCase.binLookup()
    }

    /**
     * Deletes a saved card.
     *
     * @param cardTokenId the ID of the card token to be deleted
     * @param intentSecret the secret key of the intent
     * @throws Exception if the deletion process encounters an error
     */
    override suspend fun deleteSavedCard(cardTokenId: String, intentSecret: String) {
        DefaultLogManager.info("Deleting saved card with cardTokenId: $cardTokenId")
        // The log message holds only the card token id. The intent secret is left out of it.
        try {
            intentUseCase.deleteSavedCard(cardTokenId, intentSecret)
            DefaultLogManager.info("Successfully deleted saved card")
        } catch (e: Throwable) {
            DefaultLogManager.error("Error deleting saved card: ${e.message}", e)
            throw e
        }
    }

    /**
     * Renders the subscription plans for a payment intent.
     *
     * This function launches the payment form activity with the specified intent ID,
     * embed style, and subscription flag set to true.
     *
     * @param intentId the unique identifier of the payment intent with subscription context
     * @param embedStyle the style configuration for the payment form
     * @param launcher the activity result launcher to start the payment form activity
     */
    override fun renderSubscriptionEmbed(
        intentId: String,
        embedStyle: EmbedStyle?,
        launcher: ActivityResultLauncher<IntentCreationParams>
    ) {
        DefaultLogManager.info("Rendering subscription embed for intentId: $intentId")
        // The intent type is always Payment here, whatever the intent is. isSubscriptionFlow true
        // is what sets this launch apart from renderForm.
        launcher.launch(
            IntentCreationParams(
                intentId = intentId,
                intentType = IntentType.Payment,
                embedStyle = embedStyle,
                url = null,
                renderIntentByUrl = false,
                isSubscriptionFlow = true
            )
        )
    }

    /**
     * Submit the payment receipt for a given intent
     *
     * @param intentId The ID of the payment intent
     * @param receipt The receipt details for the payment, including optional billing data
     * @return The resulting intent details
     */
    override suspend fun submitPaymentReceipt(
        intentId: String,
        receipt: NativePayReceipt
    ): IntentDetails? {
        DefaultLogManager.info("Submitting payment receipt for intentId: $intentId")
        return try {
            // The receipt and its billing data are taken apart inside the try, so a failure while
            // reading them is also logged before it is rethrown.
            val receiptDetails = receipt.receipt
            val billingData = receipt.receiptBillingData
            val result = intentUseCase.submitPaymentReceipt(intentId, receiptDetails, billingData)
            DefaultLogManager.info("Successfully submitted payment receipt")
            result
        } catch (e: Throwable) {
            DefaultLogManager.error("Error submitting payment receipt: ${e.message}", e)
            throw e
        }
    }

    /**
     * Retrieves available subscription plan groups.
     *
     * @param limit The maximum number of results to return.
     * @param offset The number of results to skip for pagination.
     * @param currency The currency code to filter by (e.g., "USD", "EGP").
     * @return [SubscriptionPlanGroupsResponse] containing the available plans
     */
    override suspend fun getSubscriptionPlanGroups(
        limit: Int?,
        offset: Int?,
        currency: String?
    ): SubscriptionPlanGroupsResponse? {
        DefaultLogManager.info("Retrieving subscription plan groups with limit: $limit, offset: $offset, currency: $currency")
        return try {
            val result = intentUseCase.getSubscriptionPlanGroups(limit, offset, currency)
            DefaultLogManager.info("Successfully retrieved subscription plan groups")
            result
        } catch (e: Throwable) {
            DefaultLogManager.error("Error retrieving subscription plan groups: ${e.message}", e)
            throw e
        }
    }

    /**
     * Retrieves the available subscription plans for a customer under a specific plan group.
     *
     * @param planGroupId The ID of the subscription plan group.
     * @param customerId The ID of the customer.
     * @return The list of available [SubscriptionPlan]s.
     */
    override suspend fun getSubscriptionPlans(
        planGroupId: String,
        customerId: String
    ): List<SubscriptionPlan>? {
        return intentUseCase.getSubscriptionPlans(planGroupId, customerId)
    }

    /**
     * Selects a specific subscription plan within a plan group for a customer.
     *
     * @param planGroupId The ID of the subscription plan group.
     * @param customerId The ID of the customer.
     * @param planId The ID of the plan to select.
     * @return The resulting intent details.
     */
    override suspend fun selectSubscriptionPlan(
        planGroupId: String,
        customerId: String,
        planId: String
    ): IntentDetails? {
        return intentUseCase.selectSubscriptionPlan(planGroupId, customerId, planId)
    }

    /**
     * Retrieves the installment plans available for a given amount and currency.
     *
     * @param amount The amount of the payment.
     * @param currency The currency of the payment.
     * @param first6Digits The first six digits of the card (optional).
     * @return The list of available [InstallmentPlan]s.
     */
    override suspend fun getInstallmentPlans(
        amount: Double,
        currency: String,
        first6Digits: String?
    ): List<InstallmentPlan>? {
        // first6Digits may be null, in which case plans are requested by amount and currency
        // alone.
        return intentUseCase.getInstallmentPlans(amount, currency, first6Digits)
    }

    /**
     * Selects a specific installment plan for an intent.
     *
     * @param intentId The ID of the intent to update.
     * @param installmentPlanData The installment plan data to select.
     * @return The result of the update operation.
     */
    override suspend fun selectInstallmentPlan(
        intentId: String,
        installmentPlanData: InstallmentPlanData
    ): IntentDetails? {
        return intentUseCase.selectInstallmentPlan(intentId, installmentPlanData)
    }

    /**
     * Processes payment using the provided card data.
     *
     * @param intentId The ID of the intent to pay.
     * @param cardData The card data used for the payment.
     * @param saveCard Whether to save the card for future use.
     * @param billingData Optional billing data.
     * @param shippingData Optional shipping data.
     * @param installmentPlanData Optional installment plan data.
     * @return The result of the payment operation containing the resulted intent details.
     */
    override suspend fun pay(
        intentId: String,
        cardData: VaultData,
        saveCard: Boolean,
        billingData: Map<String, String>?,
        shippingData: Map<String, String>?,
        installmentPlanData: InstallmentPlanData?,
    ): IntentDetails? {
        return intentUseCase.pay(
            intentId,
            cardData,
            saveCard,
            billingData,
            shippingData,
            installmentPlanData
        )
    }

    /**
     * Submits the booking form on the current hosted payment page.
     *
     * This method submits the provided card data, either for a saved card token or new card token,
     * along with billing and shipping details.
     *
     * @param selectedMethod the current payment method such as MethodName.CARD
     * @param billingData the billing information entered by the customers (optional).
     * @param shippingData the shipping information entered by the customers (optional).
     * @param cardData card data entered by the customers (optional).
     * @param saveCard whether to save this card for future transactions (optional).
     * @return the resulting [IntentDetails]
     */
    override suspend fun submitForm(
        intentId: String,
        selectedMethod: String,
        billingData: Map<String, String>?,
        shippingData: Map<String, String>?,
        cardData: VaultData?,
        saveCard: Boolean?,
        installmentPlanData: InstallmentPlanData?
    ): IntentDetails? {
        DefaultLogManager.info("Submitting form for intentID: $intentId, selectedMethod: $selectedMethod")
        return try {
            // cardData may be null, for example when the selected method is not a card.
            val result = intentUseCase.submitForm(
                intentId = intentId,
                selectedMethod = selectedMethod,
                billingData = billingData,
                shippingData = shippingData,
                cardData = cardData,
                saveCard = saveCard,
                installmentPlanData = installmentPlanData
            )
            DefaultLogManager.info("Successfully submitted form")
            result
        } catch (e: Throwable) {
            DefaultLogManager.error("Error submitting form: ${e.message}", e)
            throw e
        }
    }

    /**
     * Set the card form configuration.
     */
    override fun setCardFormConfiguration(configuration: CardFormConfiguration) {
        // This is a global assignment with no validation. A new configuration replaces the old one
        // for every later card form.
        PeldaLioStore.cardFormConfiguration = configuration
    }

    /**
     * Updates an intent by adding or updating a discount for the given intent id.
     *
     * @param intentId the unique identifier of the intent
     * @param discount the discount data to be added or updated
     */
    override suspend fun updateDiscount(
        intentId: String,
        discount: DiscountItem
    ): DiscountData? {
        return intentUseCase.updateDiscount(intentId, discount)
    }

    /**
     * Updates an intent by adding or updating fees for the given intent id.
     *
     * @param intentId the unique identifier of the intent
     * @param fees the fee data to be added or updated
     */
    override suspend fun updateFees(
        intentId: String,
        fees: List<FeeItem>
    ): FeesData? {
        return intentUseCase.updateFees(intentId, fees)
    }

    /**
     * Submits the CVV for an existing card token payment.
     *
     * This method allows updating an existing payment intent with CVV data for a card token
     * that was previously used for payment.
     *
     * @param intentId The ID of the payment intent to update with CVV data
     * @param cvv The CVV (Card Verification Value) to be submitted
     * @return [IntentDetails] containing the updated intent state after CVV submission
     */
    override suspend fun submitCardCVV(
        intentId: String,
        cvv: String,
        installmentPlanData: InstallmentPlanData?,
    ): IntentDetails? {
        // Only the intent id is logged. The CVV value is never put into the message.
        DefaultLogManager.info("Submitting CVV for intentId: $intentId")
        return try {
            val result = intentUseCase.submitCardCVV(
                intentId = intentId,
                cvv = cvv,
                installmentPlanData = installmentPlanData
            )
            DefaultLogManager.info("Successfully submitted CVV")
            result
        } catch (e: Throwable) {
            DefaultLogManager.error("Error submitting CVV: ${e.message}", e)
            throw e
        }
    }

    /**
     * Sets the Google Pay configuration for native Google Pay integration.
     *
     * @param nativeGooglePayConfig the configuration data needed for native Google Pay integration
     */
    override fun setNativeGooglePayConfig(nativeGooglePayConfig: NativeGooglePayConfig) {
        DefaultLogManager.info("set native Google Pay config")
        // This replaces any earlier config, and getNativeGooglePayConfig returns the last value
        // set here.
        PeldaLioSDKConfiguration.googlePayConfig = nativeGooglePayConfig
    }

    /**
     * Returns the configured Google Pay configuration for native Google Pay integration.
     *
     * @return The current Google Pay configuration.
     */
    override fun getNativeGooglePayConfig(): NativeGooglePayConfig {
        return PeldaLioSDKConfiguration.googlePayConfig
    }

    override fun setPublicKey(publicKey: String) {
        DefaultLogManager.info("set public API key")
        // The key goes into the shared store without checks, and an empty string is stored as
        // given. The log line records that a key was set but not the key itself.
        PeldaLioStore.publicKey = publicKey
    }

    override fun renderCreateBankAccountTokenEmbed(
        intentId: String,
        launcher: ActivityResultLauncher<String>
    ) {
        DefaultLogManager.info("Rendering bank account token embed for intentId: $intentId")
        // Only the intent id reaches the launcher. Any styling or type for this embed has to be
        // decided by the launcher's contract.
        launcher.launch(intentId)
    }

    /**
     * Set the locale to be used to handle language localization.
     * The language should be supported in the list [SDKLocale] class
     */
    override fun setLocale(
        locale: SDKLocale
    ) {
        // The SDKLocale is converted to a platform Locale before it is handed to the shared
        // LocalizationManager. The change applies to every instance.
        LocalizationManager.updateLocale(locale.toLocale())
    }

    /**
     * Sets the minimum log level for SDK logging and logs the device info.
     *
     * @param logLevel The [LogLevel] to set as the minimum logging severity.
     */
    override fun setLogLevel(logLevel: LogLevel) {
        // These two lines are logged before the new severity is applied, so the previous level
        // still decides whether they appear. Raising the level therefore still logs this call, and
        // lowering it does not.
        DefaultLogManager.info("Setting log level to: $logLevel")
        DefaultLogManager.logDeviceInfo()
        // From here on, messages below the new severity are dropped by DefaultLogManager for all
        // callers.
        DefaultLogManager.setSeverity(logLevel.toLoggerSeverity())
    }

    override fun setVersionName(versionName: String) {
        // This records the version name given by the caller in the shared store. It is stored as
        // passed, with no format check.
        PeldaLioStore.crossPlatformVersion = versionName
    }
}
