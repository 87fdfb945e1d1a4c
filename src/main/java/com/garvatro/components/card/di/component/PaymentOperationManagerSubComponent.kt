package com.garvatro.components.card.di.component

import com.garvatro.components.card.operations.PaymentOperationManager

/** Builds the pay button's operations of one card form. */
internal interface PaymentOperationManagerSubComponent {
    fun paymentOperationManager(): PaymentOperationManager

    interface Builder {
        fun build(): PaymentOperationManagerSubComponent
    }
}
