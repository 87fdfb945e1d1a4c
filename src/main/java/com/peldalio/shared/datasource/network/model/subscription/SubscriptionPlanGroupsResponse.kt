/*
 * Models a paged list of subscription plan groups that kotlinx.serialization can decode and
 * Android can pass as a Parcelable.
 */
package com.peldalio.shared.datasource.network.model.subscription

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a payload missing any key still decodes, and callers must
 * handle null values.
 */
@Parcelize
@Serializable
data class SubscriptionPlanGroupsResponse(
    val count: Int? = null,
    val hasNext: Boolean? = null,
    val hasPrevious: Boolean? = null,
    val planGroups: List<SubscriptionPlanGroup>? = null,
) : Parcelable
