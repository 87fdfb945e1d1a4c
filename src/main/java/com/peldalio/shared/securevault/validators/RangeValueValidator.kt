package com.peldalio.shared.securevault.validators

import com.peldalio.shared.localization.LocalizationManager
import com.peldalio.shared.securevault.exceptions.ValidationException
import com.peldalio.shared.util.DefaultLogManager

/**
 * Validator for checking if an integer provided in a text input falls within a specified range.
 *
 * This class ensures that the integer value represented in the text input lies within a given range.
 * The range is defined by a `ClosedRange<Int>`, ensuring the integer must be between the start and end values, inclusive.
 *
 * @param R A generic type that extends `ClosedRange<Int>`, allowing flexibility in the type of range used.
 */
class RangeValueValidator<R : ClosedRange<Int>>(private val range: R) : BaseValidator() {

    /**
     * Validates the input text to ensure it can be converted to an integer and lies within the defined range.
     * If the input is outside the allowed range or not a valid integer, an error is logged and a validation exception is thrown.
     *
     * @param text The string to be validated.
     * @return `true` if the text represents an integer within the defined range.
     * @throws ValidationException.EmptyValueException if the input is empty or blank.
     * @throws ValidationException.RangeValueValidationException if the input is not a valid integer or falls outside the allowed range.
     */
    override fun validate(text: String): Boolean {
        DefaultLogManager.info("Validating range value") // Logging start of validation

        // Check for empty or blank input
        if (text.trim().isEmpty()){
            // Blank input is rejected before parsing so that it gets the empty error rather than a
            // range error.
            val errorMessage= LocalizationManager.strings.input_empty
            DefaultLogManager.error(errorMessage)

            throw ValidationException.EmptyValueException(errorMessage)

        }
        // Retrieve the integer value from the string
        val value = text.toIntOrNull()
        // toIntOrNull returns null for non-numeric or Int-overflowing text, and that is reported
        // as a range error with "null" as the value. Leading zeros parse normally, so "05" is 5.
        if (value == null || value !in range) {
            val errorMessage= LocalizationManager.strings.input_range_error(value.toString() , range.toString())
            DefaultLogManager.error(
                "The value of the input ($value) is outside the allowed range: $range."
            )
            throw ValidationException.RangeValueValidationException(errorMessage)
        } else {
            DefaultLogManager.info("Validation successful: The value of the input ($value) is within the allowed range: $range.")
        }



        return super.validate(text)
    }
}
