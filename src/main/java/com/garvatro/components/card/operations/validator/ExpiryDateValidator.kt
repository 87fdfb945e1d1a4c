package com.garvatro.components.card.operations.validator

import com.garvatro.components.interfaces.localisation.ComponentTranslationKey
import com.peldalio.shared.securevault.exceptions.ValidationException
import com.peldalio.shared.securevault.validators.ExpireMonthValidator
import java.time.YearMonth

/**
 * Reads an expiry date typed as MM/YY (or MMYY), its month checked by the peldalio vault's
 * ExpireMonthValidator, and checks that the card has not expired.
 */
internal class ExpiryDateValidator {

    fun parse(expiryDate: String): YearMonth? {
        val match = Regex("^(\\d{2})/?(\\d{2})$").find(expiryDate) ?: return null
        try {
            ExpireMonthValidator().validate(match.groupValues[1])
        } catch (e: ValidationException) {
            return null
        }
        return YearMonth.of(2000 + match.groupValues[2].toInt(), match.groupValues[1].toInt())
    }

    fun validate(expiryDate: String): ComponentTranslationKey? {
        val expiry = parse(expiryDate)
        return if (expiry == null || expiry < YearMonth.now()) ComponentTranslationKey.ExpiryDateInvalid else null
    }
}
