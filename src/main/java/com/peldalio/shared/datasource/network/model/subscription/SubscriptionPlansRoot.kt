/*
 * Holds an optional SubscriptionPlansData payload, defaulting to null, and is both serializable
 * and Parcelable.
 */
package com.peldalio.shared.datasource.network.model.subscription

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class SubscriptionPlansRoot(
    val data: SubscriptionPlansData? = null
):Parcelable
