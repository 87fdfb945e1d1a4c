/*
 * Reads each card field from FieldManager, validates it with a validator that CardBrandManager
 * picks from the card number, and records the result as a CardFieldState. FormValidator keeps no
 * state of its own, so each call reads the fields afresh.
 */
package com.peldalio.shared.securevault.collectors

import com.peldalio.shared.datasource.network.model.vault.CardFieldState
import com.peldalio.shared.datasource.network.model.vault.CardFormState
import com.peldalio.shared.localization.LocalizationManager
import com.peldalio.shared.securevault.exceptions.ValidationException
import com.peldalio.shared.securevault.fields.FieldType
import com.peldalio.shared.securevault.utils.getCurrentMonth
import com.peldalio.shared.securevault.validators.getCurrentYearYY
import com.peldalio.shared.util.DefaultLogManager

/**
 * Validates every field of the card form, a field never entered as an empty text, with the
 * validators of the brand of the current card number. A valid month and year that lie before the
 * current month make the month invalid with the expiration_date_past text.
 */
internal class FormValidator(
    private val fieldManager: FieldManager,
    private val cardBrandManager: CardBrandManager,
) {
    fun validateFields(): CardFormState {
        DefaultLogManager.debug("Validating card form")
        val cardNumber = fieldManager.getUnformattedValue(FieldType.CARD_NUMBER)
        // The brand lookup gets the whole card number, and the brand itself gets only the first
        // six digits; a null number gives an empty prefix.
        val brand = cardBrandManager.getCardBrandInternal(cardNumber).getCardBrand(cardNumber?.take(6).orEmpty())
        val states = FieldType.entries.associateWith { fieldType ->
            val formattedValue = fieldManager.getFormattedValue(fieldType).orEmpty()
            val unformattedValue = fieldManager.getUnformattedValue(fieldType).orEmpty()
            // Any throwable from a validator marks the field invalid. Only a custom-regex failure
            // keeps its own message, and any other failure shows invalid_field with the field's
            // label.
            val errorMessage = try {
                cardBrandManager.getValidator(fieldType, cardNumber).validate(unformattedValue)
                null
            } catch (e: Throwable) {
                (e as? ValidationException.CustomRegexValidationException)?.message
                    ?: LocalizationManager.strings.invalid_field(fieldType.label)
            }
            // The length recorded is that of the unformatted text, without separators.
            CardFieldState(errorMessage == null, errorMessage, formattedValue, fieldType, brand, unformattedValue.length)
        }.toMutableMap()

        val month = states.getValue(FieldType.EXPIRE_MONTH)
        val year = states.getValue(FieldType.EXPIRE_YEAR)
        if (month.isValid && year.isValid) {
            val expiryYear = fieldManager.getUnformattedValue(FieldType.EXPIRE_YEAR).orEmpty().toInt()
            val expiryMonth = fieldManager.getUnformattedValue(FieldType.EXPIRE_MONTH).orEmpty().toInt()
            // Both values are two-digit numbers. With a current year of 30 and a current month of
            // 6, month 5 of year 30 fails, while month 6 of year 30 passes.
            if (expiryYear == getCurrentYearYY() && expiryMonth < getCurrentMonth()) {
                states[FieldType.EXPIRE_MONTH] =
                    month.copy(isValid = false, errorMessage = LocalizationManager.strings.expiration_date_past)
            }
        }
        return CardFormState(states.values.all { it.isValid }, states)
    }
}
