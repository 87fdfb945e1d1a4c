package com.garvatro.components.card.ui.component.address

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garvatro.components.card.di.component.AddressViewModelSubComponent
import javax.inject.Provider

/** Builds the billing address field's view model through its sub-component (injected). */
internal class AddressViewModelFactory : ViewModelProvider.Factory {
    lateinit var subComponentProvider: Provider<AddressViewModelSubComponent.Builder>

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = subComponentProvider.get().build().addressViewModel() as T
}
