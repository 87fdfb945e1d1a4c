package com.garvatro.components.rememberme.savecard

import com.garvatro.components.interfaces.model.contact.Country

/**
 * The save-card check and, for a customer without an account ([isAccountAvailable] false), the
 * phone number their account is opened with; [isPhoneInvalid] once a payment found it invalid.
 */
data class SaveCardViewState(
    val isChecked: Boolean = false,
    val country: Country? = null,
    val phoneNumber: String = "",
    val isAccountAvailable: Boolean = false,
    val isPhoneInvalid: Boolean = false,
)
