package com.garvatro.components.interfaces.insight

import com.garvatro.components.interfaces.error.CheckoutError

/** Records what the components do; [mobileSessionId] ties the records of one session together. */
interface Logger {
    val mobileSessionId: String?
    fun logError(error: CheckoutError)

    /** Records a named event of the components with its [properties]. */
    fun logEvent(type: String, properties: Map<String, String?> = emptyMap())
}
