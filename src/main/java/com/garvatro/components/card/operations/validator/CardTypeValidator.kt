package com.garvatro.components.card.operations.validator

import com.garvatro.components.card.ui.manager.PaymentStateManager
import com.garvatro.components.interfaces.ui.ResourceProvider
import com.garvatro.components.ui.data.SupportedTypesRepository

/** The card form's card-type check (built by CardTypeValidator_Factory). */
@Suppress("UNUSED_PARAMETER")
internal class CardTypeValidator(
    repository: SupportedTypesRepository,
    stateManager: PaymentStateManager,
    resourceProvider: ResourceProvider,
)
