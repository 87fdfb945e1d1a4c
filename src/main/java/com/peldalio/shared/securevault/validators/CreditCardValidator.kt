package com.peldalio.shared.securevault.validators

import com.peldalio.shared.di.PeldaLioStore

/**
 * Validator for credit card numbers.
 */
class CreditCardValidator : Validator {

    private val validator: Validator = NumericValidator().apply {
        val lengthValidator= LengthValidator(13..19)
        val luhnValidator= LuhnValidator()
        setNextValidator(lengthValidator)
        // The Luhn link is added only if enabled in the configuration read at construction.
        // Otherwise the chain ends after the 13..19 length check.
        if(PeldaLioStore.cardFormConfiguration.enableCardNumberValidation) {
            lengthValidator.setNextValidator(luhnValidator)
        }

    }

    /**
     * Validates the input text as a credit card number.
     *
     * @param text The text to validate as a credit card number.
     * @return `true` if the input text is numeric, has a valid length for a credit card number, and, when card number validation is enabled, passes the Luhn check.
     */
    override fun validate(text: String): Boolean {
        return validator.validate(text)
    }
}
