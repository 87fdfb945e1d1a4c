package com.garvatro.components.interfaces.api

import com.garvatro.components.interfaces.component.ComponentOption
import com.garvatro.components.interfaces.localisation.Locale
import com.garvatro.components.interfaces.model.ComponentName
import com.garvatro.components.interfaces.model.PaymentMethodName
import com.garvatro.components.interfaces.model.StandaloneComponentName

/** Entry point to the components of one configuration, as built by CheckoutComponentsFactory. */
interface CheckoutComponents {
    val componentLocale: Locale

    fun create(componentName: ComponentName.Flow, specificOptions: ComponentOption? = null): PaymentMethodComponent

    fun create(componentName: PaymentMethodName, specificOptions: ComponentOption? = null): PaymentMethodComponent

    fun create(componentName: StandaloneComponentName): StandaloneComponent

    /** Hands an activity result (such as the Google Pay sheet's) back to the components. */
    fun handleActivityResult(resultCode: Int, paymentData: String)
}
