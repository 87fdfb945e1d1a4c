/*
 * Lists the available languages and maps each one to its Strings implementation.
 */
package com.peldalio.shared.localization

enum class Locale {
    En,
    Ar,
    Fr;

    companion object {
        /**
         * Builds a new object on every call. Because this when is exhaustive, a new entry fails to
         * compile without a branch.
         */
        fun localizedStrings(locale: Locale): Strings {
            return when (locale) {
                En -> EnStrings()
                Ar -> ArStrings()
                Fr -> FrStrings()
            }
        }
    }
}
