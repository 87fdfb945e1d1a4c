package com.peldalio.shared.securevault.validators

class ExpireYearValidator : Validator {

    private val validator: Validator
    init {
        val lengthValidator = LengthValidator(2..2)
        // The lower bound is fixed when the instance is built. If the current year ends in 30,
        // "30" to "99" pass and "29" fails.
        val rangeValueValidator = RangeValueValidator(getCurrentYearYY()..Int.MAX_VALUE)

        validator = NumericValidator().apply {
            setNextValidator(lengthValidator.apply {
                setNextValidator(rangeValueValidator)
            })
        }
}

    /**
     * Validates the input text as a credit card expiry year.
     *
     * @param text The text to validate as an expiry year.
     * @return `true` if the input is valid.
     * @throws ValidationException.LengthException, ValidationException.NumericValidationException, ValidationException.RangeValueValidationException If the input text does not meet the correct length or format or within accepted range.
     */
    override fun validate(text: String): Boolean {
        return validator.validate(text)
    }

}
