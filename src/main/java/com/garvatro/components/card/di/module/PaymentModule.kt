package com.garvatro.components.card.di.module

import com.garvatro.components.card.ui.manager.PaymentStateManager
import com.garvatro.components.interfaces.component.CardConfiguration
import com.garvatro.components.interfaces.model.PaymentState
import com.garvatro.components.ui.data.DisplayCvvRepository
import com.garvatro.components.ui.data.SupportedSchemesRepository
import kotlinx.coroutines.flow.StateFlow

internal class PaymentModule {
    /** The card form's state; the payment state and card options are read by the component, not the form. */
    fun paymentStateManager(
        supportedSchemesRepository: SupportedSchemesRepository,
        displayCvvRepository: DisplayCvvRepository,
        stateFlow: StateFlow<@JvmWildcard PaymentState>,
        cardConfiguration: CardConfiguration,
    ) = PaymentStateManager(supportedSchemesRepository, displayCvvRepository)
}
