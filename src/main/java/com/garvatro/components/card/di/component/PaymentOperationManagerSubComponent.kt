package com.garvatro.components.card.di.component

/** The sub-component of one card form's pay button operations. */
internal interface PaymentOperationManagerSubComponent {
    interface Builder
}
