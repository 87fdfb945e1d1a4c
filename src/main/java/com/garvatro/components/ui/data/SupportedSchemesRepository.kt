package com.garvatro.components.ui.data

import com.garvatro.components.interfaces.model.ComponentName
import com.garvatro.components.interfaces.model.PaymentMethodName
import com.garvatro.components.ui.model.CardScheme

/**
 * The schemes accepted for the card being entered: those for manual entry, or those for saved
 * cards while the current component is Remember Me.
 */
class SupportedSchemesRepository(
    private val manualPayment: List<CardScheme>,
    private val savedPayment: List<CardScheme>,
    private val currentComponent: () -> ComponentName,
) {
    fun supportedSchemes(): List<CardScheme> =
        if (currentComponent() == PaymentMethodName.rememberMe) savedPayment else manualPayment
}
