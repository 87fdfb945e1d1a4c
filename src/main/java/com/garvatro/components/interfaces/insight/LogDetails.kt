package com.garvatro.components.interfaces.insight

import com.garvatro.components.interfaces.model.ComponentName

/** Who logs: the component and its payment session. */
data class LogDetails(
    val componentName: ComponentName,
    val paymentSessionId: String?,
)
