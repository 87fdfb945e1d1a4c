package com.garvatro.components.card.operations.network.repository

import com.garvatro.components.card.operations.network.NetworkApiClientImpl
import com.garvatro.components.card.operations.network.model.CardMetaDataResponse
import com.garvatro.components.interfaces.error.CheckoutError
import com.garvatro.components.interfaces.insight.Logger
import com.garvatro.components.interfaces.mapper.Mapper
import com.garvatro.components.interfaces.model.CardMetadata

/** Card metadata by BIN; a refused request is logged and gives null. */
internal class CardMetaDataRepository(
    private val networkApiClient: NetworkApiClientImpl,
    private val mapper: Mapper<CardMetaDataResponse, CardMetadata>,
    private val logger: Logger,
) {
    suspend fun getCardMetadata(bin: String): CardMetadata? =
        try {
            mapper.map(networkApiClient.getCardMetadata(bin))
        } catch (e: CheckoutError) {
            logger.logError(e)
            null
        }
}
