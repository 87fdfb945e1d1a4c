/*
 * Models a receipt lookup request with billing data, a method_id and an optional flow_id,
 * serializable to JSON and parcelable on Android.
 */
package com.peldalio.shared.datasource.network.model.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The OptIn is required because EncodeDefault is experimental API, and receiptBillingData defaults
 * to an empty map, so callers can omit it.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
@Parcelize
data class ReceiptBinLookupRequest(
    val receipt: String,
    val receiptBillingData: Map<String, String> = mapOf(),
    @SerialName("method_id")
    val methodID: String,
    // Only written when set, regardless of the encoder's default handling
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    @SerialName("flow_id")
    val flowId: String? = null
) : Parcelable
