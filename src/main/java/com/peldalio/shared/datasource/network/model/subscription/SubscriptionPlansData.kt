/*
 * Carries optional subscription action data decoded from a server JSON payload.
 */
package com.peldalio.shared.datasource.network.model.subscription

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The field is read from the JSON key action_data and stays null when that key is absent.
 */
@Serializable
@Parcelize
data class SubscriptionPlansData(
    @SerialName("action_data")
    val actionData: SubscriptionActionData? = null
) : Parcelable
