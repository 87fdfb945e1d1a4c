/*
 * Models an intent record that kotlinx.serialization decodes from JSON and that Parcelize lets
 * pass through an Android Parcel.
 */
package com.peldalio.sdk.android.model

import android.os.Parcelable
import com.peldalio.shared.datasource.network.model.common.IntentStatus
import com.peldalio.shared.datasource.network.model.fees.FeeItem
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so missing JSON keys decode to null; only three keys are
 * snake_case, and the others, like totalDiscount, must match the property names exactly.
 */
@Serializable
@Parcelize
data class IntentData(
    val amount: AmountData? = null,
    val secret: String? = null,
    @SerialName("expiration_date")
    val expirationDate: String? = null,
    @SerialName("is_live")
    val isLive: Boolean? = null,
    val id: String? = null,
    val status: IntentStatus? = null,
    val fees: List<FeeItem>? = null,
    val totalDiscount: String? = null,
    val subtotalAmount: String? = null,
    @SerialName("subscription_info")
    val subscriptionInfo: SubscriptionInfo? = null
): Parcelable
