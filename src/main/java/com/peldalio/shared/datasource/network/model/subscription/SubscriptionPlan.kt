/*
 * Describes one subscription plan as a data class that kotlinx.serialization builds from
 * snake_case JSON keys and that Android can pass between components as a Parcelable.
 */
package com.peldalio.shared.datasource.network.model.subscription

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class SubscriptionPlan(
    @SerialName("already_subscribed")
    val alreadySubscribed: Boolean? = null,
    @SerialName("amount")
    val amount: Double? = null,
    @SerialName("created")
    val created: String? = null,
    @SerialName("currency")
    val currency: String? = null,
    @SerialName("description")
    val description: String? = null,
    @SerialName("discount_amount")
    val discountAmount: Double? = null,
    @SerialName("discount_cycles")
    val discountCycles: Int? = null,
    @SerialName("discount_percentage")
    val discountPercentage: Double? = null,
    @SerialName("id")
    val id: String? = null,
    @SerialName("is_live")
    val isLive: Boolean? = null,
    @SerialName("name")
    val name: String? = null,
    @SerialName("one_time_fee")
    val oneTimeFee: Double? = null,
    @SerialName("recurrency")
    val recurrency: Int? = null,
    @SerialName("recurrency_unit")
    val recurrencyUnit: String? = null,
    @SerialName("recurring_cycles")
    val recurringCycles: Int? = null,
    @SerialName("trial_period")
    val trialPeriod: Int? = null
) : Parcelable
