package com.peldalio.shared.datasource.network.model.vault

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The opt-in is needed for EncodeDefault; Parcelable lets the request pass through a Bundle, and
 * Serializable encodes it.
 */
@OptIn(ExperimentalSerializationApi::class)
@Parcelize
@Serializable
data class TempCardTokenRequest(
    @SerialName("card_number") val cardNumber: String? = null,
    // Only sent when set; a null flag is left out of the payload.
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    @SerialName("is_temp_token") val isTempToken: Boolean? = null,
) : Parcelable
