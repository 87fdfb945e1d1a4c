/*
 * Posts card fields under an access token to the vault and returns VaultData; isTempToken defaults
 * to null.
 */
package com.peldalio.shared.datasource.services

import com.peldalio.shared.datasource.network.model.vault.CardFields
import com.peldalio.shared.datasource.network.model.vault.VaultData

interface VaultService {
    suspend fun postTokens(accessToken: String, cardDetails: CardFields, isTempToken: Boolean? = null): VaultData
}
