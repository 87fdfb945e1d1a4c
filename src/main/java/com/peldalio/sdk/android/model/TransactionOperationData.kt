/*
 * Models one transaction operation with its current and past statuses, decodable from JSON and
 * passable between Android components as a Parcelable.
 */
package com.peldalio.sdk.android.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so JSON lacking any field still decodes; the current status
 * comes from the latest_status key.
 */
@Parcelize
@Serializable
data class TransactionOperationData(
    val id: String? = null,
    val type: String? = null,
    val status: String? = null,
    @SerialName("latest_status")
    val latestStatus: OperationStatusData? = null,
    val statuses: List<OperationStatusData>? = null,
) : Parcelable
