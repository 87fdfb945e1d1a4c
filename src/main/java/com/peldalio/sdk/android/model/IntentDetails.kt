/*
 * Holds a payment intent's details as one immutable value that kotlinx.serialization can decode
 * from JSON and Android can pass between components as a Parcelable.
 */
package com.peldalio.sdk.android.model

import android.os.Parcelable
import com.peldalio.shared.datasource.network.model.payment.IntentStateDetails
import com.peldalio.shared.datasource.network.model.payment.LastUsedMethod
import com.peldalio.shared.datasource.network.model.payment.PaymentStatus
import com.peldalio.shared.datasource.network.model.productItem.ProductItem
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class IntentDetails(
    @SerialName("selected_method") val selectedMethod: String? = null,
    val intent: IntentData? = null,
    val walletBalance: Double? = null,
    val transaction: TransactionData? = null,
    val state: IntentStateDetails? = null,
    @SerialName("payment_status") val paymentStatus: PaymentStatus? = null,
    val productItems: List<ProductItem>? = null,
    @SerialName("last_used_method") val lastUsedMethod: LastUsedMethod? = null,
    @SerialName("subscription_info") val subscriptionInfo: SubscriptionInfo? = null
) : Parcelable
