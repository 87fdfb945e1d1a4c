/*
 * Carries a receipt string and optional billing fields as a request body, serialized to JSON and
 * passable between Android components as a Parcelable.
 */
package com.peldalio.shared.datasource.network.model.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Billing data defaults to an empty map, so callers may send only the receipt.
 */
@Serializable
@Parcelize
internal data class SubmitReceiptRequest(
    @SerialName("receipt") val receipt: String,
    @SerialName("receipt_billing_data") val receiptBillingData: Map<String,String> = emptyMap()
) : Parcelable
