/*
 * Models a named, priced group of subscription plans that serializes to and from JSON and can be
 * passed as a Parcelable.
 */
package com.peldalio.shared.datasource.network.model.subscription

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so JSON lacking any key still decodes, and callers must handle
 * absent plans.
 */
@Parcelize
@Serializable
data class SubscriptionPlanGroup(
    val created: String? = null,
    val currency: String? = null,
    val id: String? = null,
    val name: String? = null,
    val plans: List<SubscriptionPlan>? = null
): Parcelable
