package com.garvatro.components.core.featuregate.policy

import com.garvatro.components.core.featuregate.guard.JaywanSchemeEnabledGuard
import com.garvatro.components.ui.model.CardScheme

/** Drops the card schemes whose feature gate is off. */
class CardSchemePolicy(private val jaywanSchemeEnabledGuard: JaywanSchemeEnabledGuard) {
    fun filter(schemes: List<CardScheme>): List<CardScheme> =
        if (jaywanSchemeEnabledGuard.isEnabled()) schemes else schemes - CardScheme.JAYWAN
}
