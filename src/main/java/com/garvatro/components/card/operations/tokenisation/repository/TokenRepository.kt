package com.garvatro.components.card.operations.tokenisation.repository

import com.garvatro.components.card.operations.network.NetworkApiClientImpl
import com.garvatro.components.card.operations.network.model.CardTokenRequest
import com.garvatro.components.interfaces.error.CheckoutError
import com.garvatro.components.interfaces.insight.Logger
import com.garvatro.components.interfaces.model.CardTokenDetails
import com.garvatro.components.interfaces.model.ComponentResult

/**
 * Tokenises cards, and the CVVs of saved cards. The token goes to [resultCallback] with whether the
 * customer asked to save the card ([saveCard], the Remember Me save-card check); a refusal is logged
 * and thrown.
 */
internal class TokenRepository(
    private val networkApiClient: NetworkApiClientImpl,
    private val logger: Logger,
    private val resultCallback: (ComponentResult<CardTokenDetails, CheckoutError>, Boolean) -> Unit,
    private val saveCard: () -> Boolean = { false },
) {
    @Throws(CheckoutError::class)
    suspend fun sendCardTokenRequest(request: CardTokenRequest) {
        val response = try {
            networkApiClient.createToken(request)
        } catch (e: CheckoutError) {
            logger.logError(e)
            throw e
        }
        val details = CardTokenDetails(
            token = response.token,
            bin = response.bin,
            last4 = response.last4,
            scheme = response.scheme,
        )
        resultCallback(ComponentResult.Success(details), saveCard())
    }

    /** Tokenises the [cvv] of a saved card; its details go on with the CVV token as their token. */
    @Throws(CheckoutError::class)
    suspend fun sendCvvTokenRequest(cvv: String, bin: String, last4: String, scheme: String?) {
        val token = try {
            networkApiClient.createCvvToken(cvv)
        } catch (e: CheckoutError) {
            logger.logError(e)
            throw e
        }
        resultCallback(ComponentResult.Success(CardTokenDetails(token = token, bin = bin, last4 = last4, scheme = scheme)), false)
    }
}
