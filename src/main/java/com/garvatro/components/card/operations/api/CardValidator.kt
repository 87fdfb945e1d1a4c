package com.garvatro.components.card.operations.api

import com.garvatro.components.interfaces.localisation.ComponentTranslationKey
import com.garvatro.components.ui.data.SupportedSchemesRepository
import com.garvatro.components.ui.model.CardScheme

/**
 * Checks the card number and CVV; each check gives the key of its error text, or null when the
 * value is valid. The Luhn check and the CVV's digits-and-length check are the ones that
 * com.peldalio.shared.securevault.validators.LuhnValidator (less its test-card bypass) and
 * CVVValidator make; those files do not compile on their own (they need Validator and
 * ValidationException, which are missing, and LocalizationManager and DefaultLogManager of
 * com.peldalio.shared, not in the build yet), so the checks stand here until they do:
 * [passesLuhn] and [validateCvv] are where they plug in.
 */
internal class CardValidator(private val supportedSchemesRepository: SupportedSchemesRepository) {

    fun validateCardNumber(number: String): ComponentTranslationKey? {
        val scheme = CardScheme.fromNumber(number)
        return when {
            number.length !in 12..19 || !number.all(Char::isDigit) || !passesLuhn(number) ->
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
        return if (cvv.length in lengths && cvv.all(Char::isDigit)) null else ComponentTranslationKey.SecurityCodeInvalid
    }

    private fun passesLuhn(number: String): Boolean =
        number.reversed().mapIndexed { index, c ->
            val digit = c.digitToInt()
            if (index % 2 == 1) (digit * 2).let { if (it > 9) it - 9 else it } else digit
        }.sum() % 10 == 0
}
