package com.garvatro.components.interfaces.component

/** The billing address options of the card form. */
class AddressConfiguration
