package com.garvatro.components.interfaces.component

/** What the component's button does: PAYMENT tokenises the card and pays the session with it. */
enum class PaymentButtonAction {
    PAYMENT,
}
