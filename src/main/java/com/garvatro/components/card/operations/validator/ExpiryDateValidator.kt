package com.garvatro.components.card.operations.validator

import com.garvatro.components.interfaces.localisation.ComponentTranslationKey
import java.time.YearMonth

/** Reads an expiry date typed as MM/YY (or MMYY) and checks that the card has not expired. */
internal class ExpiryDateValidator {

    fun parse(expiryDate: String): YearMonth? {
        val match = Regex("^(\\d{2})/?(\\d{2})$").find(expiryDate) ?: return null
        val month = match.groupValues[1].toInt()
        if (month !in 1..12) return null
        return YearMonth.of(2000 + match.groupValues[2].toInt(), month)
    }

    fun validate(expiryDate: String): ComponentTranslationKey? {
        val expiry = parse(expiryDate)
        return if (expiry == null || expiry < YearMonth.now()) ComponentTranslationKey.ExpiryDateInvalid else null
    }
}
