package com.garvatro.components.core.featuregate.guard

/** Feature gate of the Jaywan card scheme; off unless enabled. */
class JaywanSchemeEnabledGuard(private val enabled: Boolean = false) {
    fun isEnabled(): Boolean = enabled
}
