package com.garvatro.components.rememberme.savecard

import com.garvatro.components.interfaces.model.contact.Country
import com.google.i18n.phonenumbers.PhoneNumberUtil
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/** The save-card part's state, shared by its screens and the payment. */
class SaveCardViewStateRepository(initialCountry: Country?) {
    private val _state = MutableStateFlow(SaveCardViewState(country = initialCountry))
    val state: StateFlow<SaveCardViewState> = _state

    fun onCheckedChange(isChecked: Boolean) = _state.update { it.copy(isChecked = isChecked) }

    fun onCountryChange(country: Country) = _state.update { it.copy(country = country, isPhoneInvalid = false) }

    fun onPhoneNumberChange(number: String) =
        _state.update { it.copy(phoneNumber = number.filter(Char::isDigit).take(15), isPhoneInvalid = false) }

    fun onAccountAvailable(isAvailable: Boolean) = _state.update { it.copy(isAccountAvailable = isAvailable) }

    /** The phone number an account is opened with (E.164), or null when none is needed or it is not a possible number. */
    fun phoneNumber(): String? {
        val state = state.value
        val country = state.country ?: return null
        val util = PhoneNumberUtil.getInstance()
        val number = runCatching { util.parse(state.phoneNumber, country.iso2) }.getOrNull()
        return number?.takeIf { util.isPossibleNumber(it) }?.let { util.format(it, PhoneNumberUtil.PhoneNumberFormat.E164) }
    }

    /** False (and the phone marked invalid) when the card is to be saved for a new account without a possible phone number. */
    fun validate(): Boolean {
        val state = state.value
        val valid = !state.isChecked || state.isAccountAvailable || phoneNumber() != null
        if (!valid) _state.update { it.copy(isPhoneInvalid = true) }
        return valid
    }
}
