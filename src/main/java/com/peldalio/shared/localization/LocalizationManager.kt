/*
 * Holds the process-wide active locale and its strings, starting as English. updateLocale replaces
 * both together.
 */
package com.peldalio.shared.localization

object LocalizationManager {
    /**
     * The init block assigns this before any access, so reads through strings never find it unset.
     */
    private lateinit var currentStrings: Strings
    private var currentLocale: Locale = Locale.En

    val locale: Locale get() = currentLocale
    val strings: Strings get() = currentStrings

    init {
        updateLocale(currentLocale)
    }

    fun updateLocale(locale: Locale) {
        currentLocale = locale
        // Creates a fresh Strings object, dropping lazy values cached by the previous one.
        currentStrings = Locale.localizedStrings(locale)
    }
}
