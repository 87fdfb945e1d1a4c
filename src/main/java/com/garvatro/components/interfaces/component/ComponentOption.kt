package com.garvatro.components.interfaces.component

/** Options for one component. */
data class ComponentOption(
    val showPayButton: Boolean = true,
    val paymentButtonAction: PaymentButtonAction? = null,
    val cardConfiguration: CardConfiguration? = null,
    val rememberMe: RememberMeConfiguration? = null,
)
