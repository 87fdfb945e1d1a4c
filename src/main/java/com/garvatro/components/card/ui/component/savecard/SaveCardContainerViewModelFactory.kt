package com.garvatro.components.card.ui.component.savecard

import com.garvatro.components.card.di.component.SaveCardContainerViewModelSubComponent
import javax.inject.Provider

/** The save-card container's view-model factory; its sub-component builder is injected. */
internal class SaveCardContainerViewModelFactory {
    lateinit var subComponentProvider: Provider<SaveCardContainerViewModelSubComponent.Builder>
}
