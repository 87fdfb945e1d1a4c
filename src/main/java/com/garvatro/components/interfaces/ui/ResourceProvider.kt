package com.garvatro.components.interfaces.ui

import com.garvatro.components.interfaces.localisation.ComponentTranslationKey

/** The components' texts in the configured language (and the merchant's translations). */
fun interface ResourceProvider {
    fun getString(key: ComponentTranslationKey): String
}
