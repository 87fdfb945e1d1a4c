package com.garvatro.components.card.ui.component.address

import com.garvatro.components.card.di.component.AddressViewModelSubComponent
import javax.inject.Provider

/** Builds the billing address field's view model through its sub-component (injected). */
internal class AddressViewModelFactory {
    lateinit var subComponentProvider: Provider<AddressViewModelSubComponent.Builder>
}
