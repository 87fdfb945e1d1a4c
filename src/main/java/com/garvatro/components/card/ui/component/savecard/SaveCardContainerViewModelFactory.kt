package com.garvatro.components.card.ui.component.savecard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garvatro.components.card.di.component.SaveCardContainerViewModelSubComponent
import javax.inject.Provider

/** Builds the save-card container's view model through its sub-component (injected). */
internal class SaveCardContainerViewModelFactory : ViewModelProvider.Factory {
    lateinit var subComponentProvider: Provider<SaveCardContainerViewModelSubComponent.Builder>

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        subComponentProvider.get().build().saveCardContainerViewModel() as T
}
