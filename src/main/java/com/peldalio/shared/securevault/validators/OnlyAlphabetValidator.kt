package com.peldalio.shared.securevault.validators

import com.peldalio.shared.localization.LocalizationManager
import com.peldalio.shared.securevault.exceptions.ValidationException
import com.peldalio.shared.util.DefaultLogManager

/**
 * Validator for checking that a text contains no digits.
 *
 * Any digit in the input text will result in validation failure.
 */
class OnlyAlphabetValidator : BaseValidator() {

    // Regular expression pattern matching text that contains no digits.
    private val onlyAlphabetRegex = "^[^0-9]*\$".toRegex()

    /**
     * Validates the input text to ensure it contains no digits.
     * If the input does not match the pattern, an error message is logged, and an exception is thrown.
     *
     * @param text The string to be validated.
     * @return `true` if the text contains no digits.
     * @throws ValidationException.AlphabetValidationException if the text contains digits.
     */

    override fun validate(text: String): Boolean {
        DefaultLogManager.info("Validating alphabetic") // Logging start of validation

        // Blank input is only logged here. It then reaches the regex, which matches an empty or
        // whitespace string, so it passes.
        if(text.trim().isEmpty()){
            DefaultLogManager.error(LocalizationManager.strings.input_empty) // Log error if the input is empty or blank
        }

        // Check if the input matches the regular expression
        if (!text.matches(onlyAlphabetRegex)) {
            // The pattern excludes only ASCII 0-9, so letters, spaces, punctuation and digits from
            // other scripts all pass.
            DefaultLogManager.error("The input text contains non-alphabet characters.")
            throw ValidationException.AlphabetValidationException(LocalizationManager.strings.input_non_alphabet)
        } else {
            DefaultLogManager.info("Validation successful: The input text contains only alphabetic characters.") // Log success if valid
        }

        return super.validate(text)
    }
}
