package com.peldalio.shared.securevault.validators

import com.peldalio.shared.localization.LocalizationManager
import com.peldalio.shared.securevault.exceptions.ValidationException
import com.peldalio.shared.util.DefaultLogManager

/**
 * Validator for checking if a text contains only numeric characters.
 *
 * This class ensures that the input text consists solely of numeric digits. Non-numeric characters will result in validation failure.
 */
class NumericValidator : BaseValidator() {

    /**
     * Validates the input text to ensure it contains only numeric characters.
     * If any non-numeric characters are found, an error is logged and a validation exception is thrown.
     *
     * @param text The string to be validated.
     * @return `true` if the text is purely numeric.
     * @throws ValidationException.EmptyValueException if the text is empty or blank.
     * @throws ValidationException.NumericValidationException if the text contains non-numeric characters.
     */
    override fun validate(text: String): Boolean {
        DefaultLogManager.info("Validating numeric value") // Logging start of the validation process

        // Check for empty or blank input
        if (text.trim().isEmpty()) {
            // Whitespace-only input counts as empty, so it gets the empty error instead of the
            // non-numeric one.
            val errorMessage = LocalizationManager.strings.input_empty
            DefaultLogManager.error(errorMessage)
            throw ValidationException.EmptyValueException(errorMessage)
        }

        // Validate each character to ensure it is a digit
        for (char in text) {
            // Char.isDigit accepts Unicode decimal digits beyond ASCII 0-9, so those characters
            // also pass this check.
            if (!char.isDigit()) {
                DefaultLogManager.error("The input text contains non-numeric characters.")
                throw ValidationException.NumericValidationException(
                    LocalizationManager.strings.input_non_numeric
                )
            }
        }

        // Logging successful validation
        DefaultLogManager.info("Validation successful: The input text is purely numeric.")

        return super.validate(text)
    }
}
