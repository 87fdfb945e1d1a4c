package com.garvatro.components.card.di.component

/** The sub-component of one card form's billing address field. */
internal interface AddressViewModelSubComponent {
    interface Builder
}
