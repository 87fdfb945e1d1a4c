/*
 * Copies bin, scheme and card type from the API reply into CardMetadata unchanged, keeping nulls
 * as they are.
 */
package com.garvatro.components.card.mapper

import com.garvatro.components.card.operations.network.model.CardMetaDataResponse
import com.garvatro.components.interfaces.mapper.Mapper
import com.garvatro.components.interfaces.model.CardMetadata

internal class CardMetaDataDetailsMapper : Mapper<CardMetaDataResponse, CardMetadata> {
    override fun map(from: CardMetaDataResponse) = CardMetadata(from.bin, from.scheme, from.cardType)
}
