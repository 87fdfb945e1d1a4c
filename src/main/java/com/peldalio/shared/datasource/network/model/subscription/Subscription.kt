/*
 * Subscription record decoded from JSON and, via Parcelize, passable between Android components as
 * a Parcelable.
 */
package com.peldalio.shared.datasource.network.model.subscription

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class Subscription (
    @SerialName("current_status")
    val currentStatus: SubscriptionStatusData? = null,
    val id: String? = null
) : Parcelable
