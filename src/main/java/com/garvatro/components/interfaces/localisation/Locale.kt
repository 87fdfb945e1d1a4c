package com.garvatro.components.interfaces.localisation

/** The languages the components speak. */
enum class Locale(val languageTag: String) {
    En("en"),
    Ar("ar"),
}
