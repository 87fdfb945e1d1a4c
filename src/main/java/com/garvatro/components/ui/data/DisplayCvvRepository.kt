package com.garvatro.components.ui.data

import com.garvatro.components.interfaces.model.ComponentName
import com.garvatro.components.interfaces.model.DisplayCvvConfiguration
import com.garvatro.components.interfaces.model.PaymentMethodName

/** Whether the CVV field shows, for manual entry or for a saved card (Remember Me). */
class DisplayCvvRepository(
    private val displayCvvByPaymentMethod: DisplayCvvConfiguration,
    private val displayCvvByRememberMeConfiguration: DisplayCvvConfiguration,
    private val currentComponent: () -> ComponentName,
) {
    fun displayCvv(): DisplayCvvConfiguration =
        if (currentComponent() == PaymentMethodName.rememberMe) {
            displayCvvByRememberMeConfiguration
        } else {
            displayCvvByPaymentMethod
        }
}
