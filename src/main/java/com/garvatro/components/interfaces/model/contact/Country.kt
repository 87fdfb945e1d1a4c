package com.garvatro.components.interfaces.model.contact

import java.util.Locale

/** A country by its ISO 3166 alpha-2 code, with its telephone dialing code ("+44"). */
data class Country(val iso2: String, val dialingCode: String) {
    /** The country's name in the default locale's language. */
    fun displayName(): String = Locale("", iso2).displayCountry

    /** The country's flag, as its two regional-indicator symbols. */
    val emoji: String
        get() = iso2.uppercase().map { String(Character.toChars(0x1F1E6 + (it - 'A'))) }.joinToString("")
}
