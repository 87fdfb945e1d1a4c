/*
 * Request body that names one saved bank account token. It is serialized under the key
 * bankaccount_token_id and is parcelable so it can be passed between Android components.
 */
package com.peldalio.shared.datasource.network.model.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class UseBankAccountTokenRequest(
    @SerialName("bankaccount_token_id")
    val bankAccountTokenId: String
) : Parcelable
