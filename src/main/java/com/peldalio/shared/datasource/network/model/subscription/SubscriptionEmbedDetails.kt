/*
 * Wraps an optional list of SubscriptionPlan that can be decoded from JSON and passed between
 * Android components as a Parcelable.
 */
package com.peldalio.shared.datasource.network.model.subscription

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An absent "plans" key gives null, not an empty list.
 */
@Serializable
@Parcelize
data class SubscriptionEmbedDetails(
    @SerialName("plans")
    val plans: List<SubscriptionPlan>? = null,
) : Parcelable
