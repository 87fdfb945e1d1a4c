package com.garvatro.components.ui.model

/** What a country is picked for: a phone number's dialing code, or an address. */
enum class CountryPickerType {
    Phone,
    Address,
}
