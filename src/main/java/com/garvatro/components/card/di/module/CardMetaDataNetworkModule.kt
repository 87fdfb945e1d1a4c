/*
 * Builds the card metadata repository from the card API client, the response-to-metadata mapper
 * and the logger.
 */
package com.garvatro.components.card.di.module

import com.garvatro.components.card.operations.network.NetworkApiClientImpl
import com.garvatro.components.card.operations.network.model.CardMetaDataResponse
import com.garvatro.components.card.operations.network.repository.CardMetaDataRepository
import com.garvatro.components.interfaces.insight.Logger
import com.garvatro.components.interfaces.mapper.Mapper
import com.garvatro.components.interfaces.model.CardMetadata

internal class CardMetaDataNetworkModule {
    /**
     * Each call builds a new repository, with nothing cached in this module.
     */
    fun provideCardMetaDataRepository(
        networkApiClientImpl: NetworkApiClientImpl,
        mapper: Mapper<CardMetaDataResponse, CardMetadata>,
        logger: Logger,
    ) = CardMetaDataRepository(networkApiClientImpl, mapper, logger)
}
