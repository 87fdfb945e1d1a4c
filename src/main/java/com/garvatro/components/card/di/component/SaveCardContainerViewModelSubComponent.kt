package com.garvatro.components.card.di.component

import com.garvatro.components.card.ui.component.savecard.SaveCardContainerViewModel

/** Builds the save-card container's view model of one card form. */
internal interface SaveCardContainerViewModelSubComponent {
    fun saveCardContainerViewModel(): SaveCardContainerViewModel

    interface Builder {
        fun build(): SaveCardContainerViewModelSubComponent
    }
}
