package com.garvatro.components.card.operations.network.repository

import com.garvatro.components.card.operations.network.NetworkApiClientImpl
import com.garvatro.components.card.operations.network.model.CardMetaDataResponse
import com.garvatro.components.interfaces.insight.Logger
import com.garvatro.components.interfaces.mapper.Mapper
import com.garvatro.components.interfaces.model.CardMetadata

/** Card metadata by BIN (built by CardMetaDataNetworkModule). */
@Suppress("UNUSED_PARAMETER")
internal class CardMetaDataRepository(
    networkApiClient: NetworkApiClientImpl,
    mapper: Mapper<CardMetaDataResponse, CardMetadata>,
    logger: Logger,
)
