package com.garvatro.components.core.featuregate.guard

/** Feature gate of the Jaywan card scheme: off. */
class JaywanSchemeEnabledGuard {
    fun isEnabled(): Boolean = false
}
