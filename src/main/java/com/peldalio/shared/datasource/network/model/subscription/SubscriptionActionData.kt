/*
 * Wraps one optional SubscriptionEmbedDetails that can be decoded from JSON and passed between
 * Android components as a Parcelable.
 */
package com.peldalio.shared.datasource.network.model.subscription

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An absent "embed_details" key decodes to null.
 */
@Serializable
@Parcelize
data class SubscriptionActionData(
    @SerialName("embed_details")
    val embedDetails: SubscriptionEmbedDetails? = null,
) : Parcelable
