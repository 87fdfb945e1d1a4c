package com.garvatro.components.interfaces.model

/** The state of the session's payment: none running, one running, or paid. */
enum class PaymentState {
    IDLE,
    PROCESSING,
    COMPLETED,
}
