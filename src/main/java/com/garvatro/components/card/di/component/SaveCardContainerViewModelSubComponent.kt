package com.garvatro.components.card.di.component

/** Builds the save-card container's view model of one card form. */
internal interface SaveCardContainerViewModelSubComponent {
    interface Builder
}
