package com.garvatro.components.interfaces.component

import com.garvatro.components.interfaces.api.PaymentMethodComponent
import com.garvatro.components.interfaces.error.CheckoutError

/** The merchant's callbacks: a completed payment gives its payment id; a failure its error. */
class ComponentCallback(
    val onPaymentCompleted: (PaymentMethodComponent, String) -> Unit = { _, _ -> },
    val onError: (PaymentMethodComponent, CheckoutError) -> Unit = { _, _ -> },
)
