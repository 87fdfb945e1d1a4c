package com.garvatro.components.card.di.component

/** Builds the billing address field's view model of one card form. */
internal interface AddressViewModelSubComponent {
    interface Builder
}
