package com.peldalio.sdk.android.model.receipt

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents a native pay receipt for a payment.
 */
@Parcelize
@Serializable
data class NativePayReceipt(
    @SerialName("receipt")
    val receipt: String,
    @SerialName("receipt_billing_data")
    val receiptBillingData: Map<String, String>? = null,
) : Parcelable
