package com.garvatro.components.card.operations

import com.garvatro.components.card.di.component.PaymentOperationManagerSubComponent
import com.garvatro.components.card.operations.tokenisation.repository.TokenRepository
import com.garvatro.components.card.ui.manager.PaymentStateManager
import com.garvatro.components.interfaces.error.CheckoutError
import com.garvatro.components.interfaces.insight.LogDetails
import javax.inject.Provider

/**
 * The pay button's work: validate the form and, when it is valid and [continuationHandler] lets
 * the payment go on, tokenise the card. A refused tokenisation goes to [errorHandler].
 */
@Suppress("UNUSED_PARAMETER")
internal class PaymentOperationManager(
    private val stateManager: PaymentStateManager,
    private val tokenRepository: TokenRepository,
    logDetails: LogDetails,
    private val errorHandler: (CheckoutError) -> Unit,
    private val continuationHandler: suspend () -> Boolean,
) {
    suspend fun onPayButtonClicked() {
        if (!stateManager.validate() || !continuationHandler()) return
        stateManager.isTokenizing = true
        try {
            tokenRepository.sendCardTokenRequest(stateManager.cardTokenRequest())
        } catch (e: CheckoutError) {
            errorHandler(e)
        } finally {
            stateManager.isTokenizing = false
        }
    }

    /** The factory of a card form's pay button operations; its sub-component builder is injected. */
    class PaymentOperationManagerFactory {
        lateinit var subComponentProvider: Provider<PaymentOperationManagerSubComponent.Builder>
    }
}
