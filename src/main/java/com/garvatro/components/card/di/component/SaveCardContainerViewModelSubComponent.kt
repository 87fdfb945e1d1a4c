package com.garvatro.components.card.di.component

/** The sub-component of one card form's save-card container. */
internal interface SaveCardContainerViewModelSubComponent {
    interface Builder
}
