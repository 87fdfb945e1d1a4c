package com.garvatro.components.card.ui.component.savecard

import com.garvatro.components.card.di.component.SaveCardContainerViewModelSubComponent
import javax.inject.Provider

/** Builds the save-card container's view model through its sub-component (injected). */
internal class SaveCardContainerViewModelFactory {
    lateinit var subComponentProvider: Provider<SaveCardContainerViewModelSubComponent.Builder>
}
