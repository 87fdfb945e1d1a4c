package com.garvatro.components.core.ui

import com.garvatro.components.interfaces.api.PaymentMethodComponent

/** Builds the Flow component of a session's payment-method components. */
class FlowComponentFactory {
    fun create(components: List<PaymentMethodComponent>): PaymentMethodComponent = FlowComponent(components)
}
