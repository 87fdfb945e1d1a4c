package com.garvatro.components.interfaces.component

/** The billing address of the card form: the customer's address when known, and whether it must be given. */
data class AddressConfiguration(
    val address: Map<String, String>? = null,
    val isRequired: Boolean = false,
)
