package com.garvatro.components.card.di.component

/** Builds the pay button's operations of one card form. */
internal interface PaymentOperationManagerSubComponent {
    interface Builder
}
