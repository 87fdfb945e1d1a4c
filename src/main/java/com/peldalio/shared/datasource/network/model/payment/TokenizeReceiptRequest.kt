/*
 * Request body that ties a receipt to a method id and a card token intent id.
 */
package com.peldalio.shared.datasource.network.model.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both ids are serialized under snake_case keys, while receipt keeps its property name.
 */
@Serializable
@Parcelize
data class TokenizeReceiptRequest(
    val receipt: String,
    @SerialName("method_id")
    val methodId: String,
    @SerialName("card_token_intent_id")
    val cardTokenIntentId: String
) : Parcelable
