/*
 * Models a payment lookup reply, decoded from the JSON keys "status" and "data" and parcelable for
 * Android hand-off.
 */
package com.peldalio.shared.datasource.network.model.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so a reply missing either key still decodes.
 */
@Serializable
@Parcelize
data class LookupResponse(
    @SerialName("status")
    val status: Status? = null,
    @SerialName("data")
    val lookupData: LookupData? = null,

    ): Parcelable
