package com.peldalio.shared.securevault.validators

import com.peldalio.shared.localization.LocalizationManager
import com.peldalio.shared.securevault.exceptions.ValidationException
import com.peldalio.shared.util.DefaultLogManager

/**
 * Validator for checking the length of a text against a specified range.
 *
 * This class ensures that the input text's length falls within a given range.
 * If the length of the text is outside this range, validation fails.
 */
class LengthValidator(
    private val validLengthRange: ClosedRange<Int>,
    private val allowEmpty: Boolean = false
) : BaseValidator() {

    /**
     * Validates the length of the given text against the specified range.
     * If the length of the text is not within the allowed range, an error is logged and an exception is thrown.
     *
     * @param text The string to be validated.
     * @throws ValidationException.LengthException if the text length is outside the specified range.
     */
    override fun validate(text: String): Boolean {
        DefaultLogManager.info("Validating length") // Logging start of length validation

        // Ensure the text length is within the valid range
        if (!(text.isEmpty() && allowEmpty) && text.length !in validLengthRange) {

            // Reached only when the length is out of range and the exemption doesn't apply.
            // allowEmpty exempts only a truly empty string, not whitespace.
            val errorMessage = LocalizationManager.strings.input_length_error(text.length.toString() , validLengthRange.toString())
            DefaultLogManager.error(errorMessage)
            throw ValidationException.LengthException(errorMessage) // Throwing a specific length exception
        } else {
            DefaultLogManager.info("Validation successful: The length of the input text (${text.length}) is valid.") // Logging success
        }

        // An allowed empty string is also handed on to the later validators.
        return super.validate(text)
    }
}
