/*
 * Holds one transaction operation decoded from JSON, mapping snake_case keys through SerialName,
 * and can be passed between Android components as a Parcelable.
 */
package com.peldalio.shared.datasource.network.model.common

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import android.os.Parcelable

/**
 * Every property defaults to null, so JSON that omits any key still decodes.
 */
@Serializable
@Parcelize
data class TransactionOperation(
    val amount: OperationAmount? = null,
    @SerialName("refund_type")
    val refundType: String? = null,
    val statuses: List<OperationStatus>? = null,
    @SerialName("latest_status")
    val latestStatus: OperationStatus? = null,
    val id: String? = null,
    val type: String? = null,
    val status: String? = null
) : Parcelable
