package com.peldalio.shared.securevault.validators

import com.peldalio.shared.localization.LocalizationManager
import com.peldalio.shared.securevault.exceptions.ValidationException
import com.peldalio.shared.util.DefaultLogManager

class LuhnValidator : BaseValidator() {

    // ------------------ Cached Regex for Test Cards ------------------
    private val testCardsRegex = Regex("1111000000000000|0000111111111111|0000222222222222|4242424242424242")

    /**
     * Validates the input text using the Luhn algorithm.
     *
     * The Luhn algorithm is a checksum formula used to validate identification numbers such
     * as credit card numbers.
     *
     * @param text The text to validate using the Luhn algorithm.
     * @return `true` if the input text is valid according to the Luhn algorithm.
     * @throws ValidationException.EmptyValueException if the input text is empty.
     * @throws ValidationException.LuhnException if the input text fails the Luhn check.
     */
    override fun validate(text: String): Boolean {
        DefaultLogManager.info("Performing Luhn validation") // Log the start of the Luhn validation

        // Check if the text is empty
        if (text.trim().isEmpty()) {
            val errorMessage = LocalizationManager.strings.input_empty
            DefaultLogManager.error(errorMessage) // Log the empty value error
            throw ValidationException.EmptyValueException(errorMessage)
        }

        // Test card bypass using the cached regex
        if (testCardsRegex.matches(text)) {

            DefaultLogManager.info("Bypassing Luhn validation for test card number.") // Log the bypass event
            return super.validate(text) // Return early if the input matches any test card pattern
        }

        // Walk from the rightmost digit, doubling every second one. Example: 79927398713 sums to
        // 70, which is divisible by 10 and passes.
        var sum = 0
        var alternate = false
        var i = text.length - 1

        while (i >= 0) {
            // digitToInt throws on a non-digit. In CreditCardValidator a NumericValidator runs
            // earlier, so only digits arrive here.
            var n = text[i].digitToInt()
            if (alternate) {
                n *= 2
                if (n > 9) {
                    // For a doubled value from 10 to 18 this equals its digit sum, e.g. 16 becomes
                    // 1 + 6 = 7.
                    n = (n % 10) + 1
                }
            }
            sum += n
            alternate = !alternate
            i--
        }

        if (sum % 10 != 0) {
            DefaultLogManager.error("The input text does not pass the Luhn check.") // Log the failure of the Luhn check
            throw ValidationException.LuhnException(LocalizationManager.strings.input_luhn_fail)
        } else {
            DefaultLogManager.info("Validation successful: The input text passes the Luhn check.") // Log the success of the Luhn check
        }

        return super.validate(text)
    }
}
