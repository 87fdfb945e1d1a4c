/*
 * Copies token, bin, last four and scheme from the token reply into TokenDetails field by field,
 * with no checks.
 */
package com.garvatro.components.card.mapper

import com.garvatro.components.interfaces.mapper.Mapper
import com.garvatro.components.interfaces.model.TokenDetails
import com.garvatro.components.interfaces.model.TokenDetailsResponse

internal class TokenDetailsResponseToTokenDetails : Mapper<TokenDetailsResponse, TokenDetails> {
    override fun map(from: TokenDetailsResponse) = TokenDetails(from.token, from.bin, from.last4, from.scheme)
}
