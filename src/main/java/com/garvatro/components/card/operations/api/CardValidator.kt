package com.garvatro.components.card.operations.api

import com.garvatro.components.interfaces.localisation.ComponentTranslationKey
import com.garvatro.components.ui.data.SupportedSchemesRepository
import com.garvatro.components.ui.model.CardScheme
import com.peldalio.shared.securevault.exceptions.ValidationException
import com.peldalio.shared.securevault.validators.CVVValidator
import com.peldalio.shared.securevault.validators.LuhnValidator
import com.peldalio.shared.securevault.validators.NumericValidator
import com.peldalio.shared.securevault.validators.Validator

/**
 * Checks the card number and CVV; each check gives the key of its error text, or null when the
 * value is valid. The digits, Luhn and CVV checks are the peldalio vault's validators.
 */
internal class CardValidator(private val supportedSchemesRepository: SupportedSchemesRepository) {

    fun validateCardNumber(number: String): ComponentTranslationKey? {
        val scheme = CardScheme.fromNumber(number)
        return when {
            number.length !in 12..19 || !passes(NumericValidator().apply { setNextValidator(LuhnValidator()) }, number) ->
                ComponentTranslationKey.CardNumberInvalid
            scheme != null && number.length !in scheme.numberLengths -> ComponentTranslationKey.CardNumberInvalid
            scheme == null || scheme !in supportedSchemesRepository.supportedSchemes() ->
                ComponentTranslationKey.CardSchemeNotAccepted
            else -> null
        }
    }

    /** The CVV has the scheme's length, or 3 or 4 digits when the scheme is not known. */
    fun validateCvv(cvv: String, scheme: CardScheme?): ComponentTranslationKey? {
        val lengths = scheme?.let { it.cvvLength..it.cvvLength } ?: 3..4
        return if (passes(CVVValidator(lengths), cvv)) null else ComponentTranslationKey.SecurityCodeInvalid
    }

    private fun passes(validator: Validator, text: String): Boolean =
        try {
            validator.validate(text)
        } catch (e: ValidationException) {
            false
        }
}
