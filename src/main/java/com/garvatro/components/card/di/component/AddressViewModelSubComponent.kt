package com.garvatro.components.card.di.component

import com.garvatro.components.card.ui.component.address.AddressViewModel

/** Builds the billing address field's view model of one card form. */
internal interface AddressViewModelSubComponent {
    fun addressViewModel(): AddressViewModel

    interface Builder {
        fun build(): AddressViewModelSubComponent
    }
}
