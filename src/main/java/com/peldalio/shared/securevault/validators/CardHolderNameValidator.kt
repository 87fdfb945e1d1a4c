package com.peldalio.shared.securevault.validators

import com.peldalio.shared.di.PeldaLioStore

class CardHolderNameValidator() : Validator {

    /**
     * Configuration is read once, at construction. When the name is optional, an empty string
     * skips the minimum length of 6 but still reaches the later links.
     */
    private val validator: Validator =
        LengthValidator(6..Int.MAX_VALUE,!PeldaLioStore.cardFormConfiguration.isCardHolderNameRequired).apply {
            var nextValidator: BaseValidator
            nextValidator = OnlyAlphabetValidator().also {
                setNextValidator(it)
            }

            // the card holder validation list
            PeldaLioStore.cardFormConfiguration.cardHolderValidations.forEach {
                val currentValidator = RegexValidator(
                    pattern = it.value,
                    it.key
                )

                nextValidator.setNextValidator(currentValidator)
                nextValidator = currentValidator
            }
        }

    /**
     * Validates the input text for cardholder name.
     *
     * @param text The text to validate as a cardholder name.
     * @return `true` if the input is valid.
     * @throws ValidationException.LengthException, ValidationException.AlphabetValidationException, ValidationException.CustomRegexValidationException If the input text does not meet the correct length or format.
     */
    override fun validate(text: String): Boolean {
        return validator.validate(text)
    }
}
