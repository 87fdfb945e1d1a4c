package com.peldalio.shared.securevault.validators

/**
 * Validator for credit card expiry month.
 */
class ExpireMonthValidator : Validator {

    private val validator: Validator = NumericValidator().apply {
        // Exactly two digits are required. "1" fails the length check, while "01" passes and is
        // read as 1 within 1..12.
        setNextValidator(LengthValidator(2..2).apply {
            setNextValidator(RangeValueValidator(1..12))
        })
    }

    /**
     * Validates the input text as a credit card expiry month.
     *
     * @param text The text to validate as an expiry month.
     * @return `true` if the input is valid.
     * @throws ValidationException.LengthException, ValidationException.NumericValidationException, ValidationException.RangeValueValidationException If the input text does not meet the correct length or format or within accepted range.
     */
    override fun validate(text: String): Boolean {
        return validator.validate(text)
    }
}
