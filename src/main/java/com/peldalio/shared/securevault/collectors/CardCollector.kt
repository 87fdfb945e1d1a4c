package com.peldalio.shared.securevault.collectors

import com.peldalio.shared.datasource.network.model.card.getIntentStateDetails
import com.peldalio.shared.datasource.network.model.payment.IntentStateDetails
import com.peldalio.shared.datasource.network.model.payment.LookupResponse
import com.peldalio.shared.datasource.network.model.payment.PaymentIntentData
import com.peldalio.shared.datasource.network.model.payment.installment.InstallmentPlanData
import com.peldalio.shared.datasource.network.model.vault.CardBrand
import com.peldalio.shared.datasource.network.model.vault.CardFieldState
import com.peldalio.shared.datasource.network.model.vault.CardFormState
import com.peldalio.shared.datasource.network.model.vault.VaultData
import com.peldalio.shared.datasource.services.PaymentService
import com.peldalio.shared.datasource.services.VaultService
import com.peldalio.shared.errorhandling.ErrorInfo
import com.peldalio.shared.errorhandling.ErrorType
import com.peldalio.shared.errorhandling.MHThrowable
import com.peldalio.shared.localization.LocalizationManager
import com.peldalio.shared.securevault.exceptions.ValidationException
import com.peldalio.shared.securevault.fields.FieldType
import com.peldalio.shared.securevault.fields.SecureTextFieldVM
import com.peldalio.shared.util.DefaultLogManager
import kotlinx.coroutines.flow.StateFlow

/**
 * Ties field storage, brand detection, validation and network collection together for one card
 * form. All of them share the same FieldManager and CardBrandManager.
 */
class CardCollector(
    private val vaultService: VaultService,
    private val paymentService: PaymentService,
) {
    private val fieldManager = FieldManager()
    private val cardBrandManager = CardBrandManager()
    private val formValidator = FormValidator(fieldManager, cardBrandManager)
    private val cardDataCollector = CardDataCollector(vaultService, paymentService)

    val brandChangeFlow: StateFlow<CardBrand> = cardBrandManager.brandChangeFlow

    suspend fun binLookup(cardData: VaultData): LookupResponse {
        return cardDataCollector.binLookup(cardData)
    }

    suspend fun binLookup(): LookupResponse {
        val unformattedValue = fieldManager.getUnformattedValue(FieldType.CARD_NUMBER)
        // A null card number counts as empty. Fewer than 8 characters throws before any data is
        // collected or sent. This is a stricter bound than the 6 needed for brand detection.
        if ((unformattedValue ?: "").length < 8) {
            throw MHThrowable(
                message = "Card number must have at least 8 digits.",
                type = ErrorType.CARD_VALIDATION,
            )
        }

        val fields = fieldManager.getAllFields()
        val vaultData = cardDataCollector.collectCardData(
            store = fields,
            isTempToken = true,
        )
        return binLookup(vaultData)
    }

    /**
     * Validates the form and collects the card data.
     *
     * Throws an [MHThrowable] carrying the error of each invalid field when the form is invalid.
     */
    private suspend fun collectCardData(token: String? = null): VaultData {
        // Only a fully valid form reaches the data collector; otherwise the invalid fields are
        // reported instead.
        if (validate().isValid) {
            val fields = fieldManager.getAllFields()
            return cardDataCollector.collectCardData(store = fields, token = token)
        } else {
            // The form is validated again here, so the reported errors reflect field values at
            // this second pass.
            val invalidFields = validate().fieldsState.values.filter { field ->
                field.isValid.not()
            }

            // Invalid fields without an error message are dropped, so details can be empty even
            // for an invalid form.
            val validationErrors = invalidFields.mapNotNull { field ->
                field.errorMessage?.let { error ->
                    ErrorInfo(key = field.fieldType.type, message = error)
                }
            }

            throw MHThrowable(
                "Invalid Form",
                errors = validationErrors,
                type = ErrorType.CARD_VALIDATION,
            )
        }
    }

    private fun updateBrand() {
        val value = fieldManager.getFieldValue(FieldType.CARD_NUMBER)
        cardBrandManager.updateBrand(value?.unformattedValue)
    }

    suspend fun collect(token: String? = null): VaultData {
        return collectCardData(token)
    }

    suspend fun createCardToken(cardIntentId: String, cardData: VaultData): IntentStateDetails? {
        val cardTokenResponse = cardDataCollector.createCardToken(
            cardIntentId,
            cardData,
        )
        return cardTokenResponse.getIntentStateDetails()
    }

    /**
     * Formats the input field value and unformats it for internal processing.
     *
     * @param inputValue The raw input value that needs to be formatted.
     * @return The formatted and unformatted values of the input field.
     */
    internal fun formatField(fieldType: FieldType, inputValue: String): Pair<String, String> {
        DefaultLogManager.debug("Formatting field of type $fieldType")
        // Get the appropriate formatter for the card brand and field type
        val formatter = cardBrandManager.getFormatter(fieldType, fieldManager.getUnformattedValue(FieldType.CARD_NUMBER))

        // Remove any existing format and reformat the value
        val unformattedValue = formatter.removeFormat(inputValue)
        // Input is stripped before formatting so existing separators are not doubled. The
        // unformatted result is then taken from the formatted output, so both values describe the
        // same text.
        val formattedValue = formatter.format(unformattedValue)

        // Return both formatted and unformatted values
        return Pair(formattedValue, formatter.removeFormat(formattedValue))
    }

    /**
     * Initiates a payment using the provided card data and other transaction details.
     *
     * @param intentId The ID of the payment intent.
     * @param cardData The card data collected from the form fields.
     * @param saveCard Whether to save the card for future payments.
     * @param billingFields Optional billing information.
     * @param shippingFields Optional shipping information.
     * @param installmentPlanData Optional installment plan data.
     * @return The resulting payment intent data.
     */

    suspend fun pay(
        intentId: String,
        cardData: VaultData,
        saveCard: Boolean,
        billingFields: Map<String, String>? = null,
        shippingFields: Map<String, String>? = null,
        installmentPlanData: InstallmentPlanData? = null,
    ): PaymentIntentData {
        return cardDataCollector.pay(
            intentId = intentId,
            cardData = cardData,
            saveCard = saveCard,
            billingFields = billingFields,
            shippingFields = shippingFields,
            installmentPlanData = installmentPlanData,
        )
    }

    /**
     * Registers a field with its type and collectable field instance.
     *
     * @param fieldType The type of the field (e.g., CARD_NUMBER).
     * @param collectableField The field instance to collect the data from.
     */
    fun registerField(fieldType: FieldType, collectableField: SecureTextFieldVM) {
        fieldManager.registerField(fieldType, collectableField, this)
    }

    /**
     * Updates the field with the new underlying value.
     *
     * @param fieldType The type of field to update.
     * @param inputValue The new value for the field.
     */
    fun updateField(fieldType: FieldType, inputValue: String) {
        DefaultLogManager.debug("Updating field")
        // A card number input is stored first, so the brand, and in formatField the formatter,
        // come from the value after this input is applied.
        if (fieldType == FieldType.CARD_NUMBER) {
            val (formattedInput, unformattedInput) = formatField(fieldType, inputValue)
            fieldManager.updateFieldValue(fieldType, formattedInput, unformattedInput)
        }
        updateBrand()
        val (formattedValue, unformattedValue) = formatField(fieldType, inputValue)
        fieldManager.updateFieldValue(fieldType, formattedValue, unformattedValue)
    }

    /**
     * Validates the form fields.
     *
     * @return The validation state of the form and its fields.
     */
    fun validate(): CardFormState {
        return formValidator.validateFields()
    }

    /**
     * Validates a specific field using the appropriate validator.
     *
     * @param fieldType The type of field to validate.
     * @return A CardFieldState representing the validation result.
     */
    fun validateField(fieldType: FieldType): CardFieldState {
        // An unregistered field is reported invalid with no message, an empty value and length 0
        // instead of throwing.
        val field = fieldManager.getFieldValue(fieldType)
            ?: return CardFieldState(
                false,
                null,
                "",
                fieldType,
                brandChangeFlow.value,
                0,
            )

        val formattedValue = field.formattedValue
        val unFormattedValue = field.unformattedValue

        DefaultLogManager.debug("Validating field of type $fieldType")
        // The validator depends on the brand of the current card number, so other fields' validity
        // can change when the card number changes.
        val validator = cardBrandManager.getValidator(fieldType, fieldManager.getUnformattedValue(FieldType.CARD_NUMBER))

        return try {
            val isValid = validator.validate(unFormattedValue)
            // The length is that of the unformatted value, so separators are not counted.
            CardFieldState(isValid, null, formattedValue, fieldType, brandChangeFlow.value, unFormattedValue.length)
        } catch (e: Throwable) {
            // Any throwable from the validator marks the field invalid. Only a custom-regex
            // exception supplies its own message; everything else, or a null message, uses the
            // localized invalid-field text.
            val errorMessage = when (e) {
                is ValidationException.CustomRegexValidationException -> e.message
                    ?: LocalizationManager.strings.invalid_field(fieldType.label)

                else ->
                    LocalizationManager.strings.invalid_field(fieldType.label)
            }
            CardFieldState(false, errorMessage, formattedValue, fieldType, brandChangeFlow.value, unFormattedValue.length)
        }
    }
}
