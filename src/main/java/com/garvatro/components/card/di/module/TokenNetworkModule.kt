package com.garvatro.components.card.di.module

import com.garvatro.components.card.operations.network.NetworkApiClientImpl
import com.garvatro.components.card.operations.tokenisation.repository.TokenRepository
import com.garvatro.components.card.ui.manager.PaymentStateManager
import com.garvatro.components.interfaces.error.CheckoutError
import com.garvatro.components.interfaces.insight.LogDetails
import com.garvatro.components.interfaces.insight.Logger
import com.garvatro.components.interfaces.mapper.Mapper
import com.garvatro.components.interfaces.model.CallbackResult
import com.garvatro.components.interfaces.model.CardTokenDetails
import com.garvatro.components.interfaces.model.ComponentResult
import com.garvatro.components.interfaces.model.TokenDetails
import com.garvatro.components.interfaces.model.TokenDetailsResponse
import com.garvatro.components.interfaces.model.TokenizationResult

internal class TokenNetworkModule {
    /**
     * The card form's tokeniser: cards (and saved cards' CVVs) go to [networkApiClient], their tokens
     * to [resultCallback]. The second client, the merchant's tokenisation callback and the token
     * details mapper have no part in this card flow.
     */
    fun provideTokenRepository(
        logDetails: LogDetails,
        networkApiClient: NetworkApiClientImpl,
        secondNetworkApiClient: NetworkApiClientImpl,
        logger: Logger,
        resultCallback: (ComponentResult<CardTokenDetails, CheckoutError>, Boolean) -> Unit,
        errorCallback: (CheckoutError) -> Unit,
        tokenizationCallback: suspend (TokenizationResult) -> CallbackResult,
        tokenDetailsMapper: Mapper<TokenDetailsResponse, TokenDetails>,
        paymentStateManager: PaymentStateManager,
    ) = TokenRepository(networkApiClient, logger, resultCallback)
}
