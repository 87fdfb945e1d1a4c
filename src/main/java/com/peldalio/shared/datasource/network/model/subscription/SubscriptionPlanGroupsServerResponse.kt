/*
 * Holds one page of subscription plan groups decoded from the server, with next and previous page
 * values and a total count.
 */
package com.peldalio.shared.datasource.network.model.subscription

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The plan list is read from the JSON key "data", and any missing key decodes to null.
 */
@Serializable
@Parcelize
internal data class SubscriptionPlanGroupsServerResponse(
    val next: String? = null,
    val previous: String? = null,
    @SerialName("data")
    val results: List<SubscriptionPlanGroup>? = null,
    val count: Int? = null
) : Parcelable
