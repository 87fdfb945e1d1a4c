package com.garvatro.components.card.ui.component.address

import com.garvatro.components.card.di.component.AddressViewModelSubComponent
import javax.inject.Provider

/** The billing address field's view-model factory; its sub-component builder is injected. */
internal class AddressViewModelFactory {
    lateinit var subComponentProvider: Provider<AddressViewModelSubComponent.Builder>
}
