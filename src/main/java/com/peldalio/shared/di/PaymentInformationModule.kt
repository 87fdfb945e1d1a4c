/*
 * Lazily wires the payment use case and the card collector to the network module's services; the
 * collector receives both the vault service and the payment service.
 */
package com.peldalio.shared.di

import com.peldalio.shared.interacators.payment.PaymentUseCase
import com.peldalio.shared.securevault.collectors.CardCollector
import com.peldalio.shared.util.DefaultLogManager
import com.peldalio.shared.util.LoggerSeverity

class PaymentInformationModule(private val networkModule: NetworkModule) {

    /**
     * Runs at construction, so building this module sets DefaultLogManager's severity to None.
     */
    init {
        DefaultLogManager.setSeverity(LoggerSeverity.None)
    }

    val payment by lazy { PaymentUseCase(networkModule.paymentService) }
    val cardCollector by lazy { CardCollector(networkModule.vaultService, networkModule.paymentService) }
}
