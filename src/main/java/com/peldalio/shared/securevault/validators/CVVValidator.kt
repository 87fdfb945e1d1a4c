package com.peldalio.shared.securevault.validators

/**
 * Validator for CVV numbers.
 *
 * @param cvvLength The allowable range of lengths for the CVV number.
 */
class CVVValidator(cvvLength: ClosedRange<Int>) : Validator {

    /**
     * The numeric check runs first, so empty or non-digit input fails with the numeric error
     * before its length is ever checked.
     */
    private val validator: Validator = NumericValidator().apply {
        setNextValidator(LengthValidator(cvvLength))
    }

    /**
     * Validates the input text as a CVV number.
     *
     * @param text The text to validate as a CVV.
     * @return `true` if the input text is numeric and has a length within the allowed CVV range.
     * @throws ValidationException.LengthException, ValidationException.NumericValidationException If the input text fails any validation.
     */
    override fun validate(text: String): Boolean {
        return validator.validate(text)
    }
}
