/*
 * Carries the body of an installment-plans reply: plans, provider fields and plan metadata, each
 * null when absent from the JSON.
 */
package com.peldalio.shared.datasource.network.model.payment.installment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName maps the snake_case JSON keys onto these properties, and plans is a MutableList that
 * holders can change in place.
 */
@Parcelize
@Serializable
data class InstallmentPlansResponseData(
    val plans: MutableList<Plan>? = null,
    @SerialName("provider_related_fields")
    val providerRelatedFields: ProviderRelatedFields? = null,
    @SerialName("plan_metadata")
    val planMetadata: PlanMetadata? = null,
) : Parcelable
