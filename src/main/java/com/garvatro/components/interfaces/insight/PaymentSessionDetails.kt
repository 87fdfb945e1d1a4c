package com.garvatro.components.interfaces.insight

import com.garvatro.components.interfaces.Environment

/** The payment session whose events are logged, and the environment it lives in. */
data class PaymentSessionDetails(
    val paymentSessionId: String?,
    val environment: Environment,
)
