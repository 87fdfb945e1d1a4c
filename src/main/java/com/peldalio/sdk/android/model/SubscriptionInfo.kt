/*
 * Bundles a subscription's optional plan, status and id so it can be serialized and passed between
 * Android components as a Parcelable.
 */
package com.peldalio.sdk.android.model

import android.os.Parcelable
import com.peldalio.shared.datasource.network.model.subscription.SubscriptionPlan
import com.peldalio.shared.datasource.network.model.subscription.SubscriptionStatus
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a constructor call or decoded input that omits any of them
 * still yields an instance.
 */
@Serializable
@Parcelize
data class SubscriptionInfo(
    val plan: SubscriptionPlan? = null,
    val status: SubscriptionStatus? = null,
    val id: String? = null
) : Parcelable
