package com.garvatro.address

import com.garvatro.components.interfaces.api.StandaloneComponent
import com.garvatro.components.interfaces.model.AddressComponentConfig

/** The standalone address component, built from its configuration. */
class AddressComponent(val config: AddressComponentConfig) : StandaloneComponent
