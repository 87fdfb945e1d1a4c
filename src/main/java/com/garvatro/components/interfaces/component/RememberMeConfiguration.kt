package com.garvatro.components.interfaces.component

/** Remember Me (saved cards for a customer e-mail). */
data class RememberMeConfiguration(
    val data: Data? = null,
    val enabled: Boolean = false,
) {
    data class Data(val customerEmail: String? = null)
}
