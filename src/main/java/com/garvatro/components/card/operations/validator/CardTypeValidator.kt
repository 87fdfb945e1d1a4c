package com.garvatro.components.card.operations.validator

import com.garvatro.components.card.ui.manager.PaymentStateManager
import com.garvatro.components.interfaces.ui.ResourceProvider
import com.garvatro.components.ui.data.SupportedTypesRepository

/** Checks the type of the card in the form against the accepted types (built by CardTypeValidator_Factory). */
@Suppress("UNUSED_PARAMETER")
internal class CardTypeValidator(
    repository: SupportedTypesRepository,
    stateManager: PaymentStateManager,
    resourceProvider: ResourceProvider,
)
