/*
 * Models a payment intent that is decoded from snake_case JSON and can be passed between Android
 * components as a Parcelable.
 */
package com.peldalio.sdk.android.model

import android.os.Parcelable
import com.peldalio.shared.datasource.network.model.common.IntentStatus
import com.peldalio.shared.datasource.network.model.payment.IntentMethodItem
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class PaymentIntent (
    @SerialName ( "payment_methods")
    val paymentMethods: List<IntentMethodItem>? = null,

    val amount: String? = null,

    @SerialName ( "expiration_date")
    val expirationDate: String? = null,

    @SerialName ( "formatted_amount")
    val formattedAmount: Double? = null,

    @SerialName ( "amount_currency")
    val amountCurrency: String? = null,

    val secret: String? = null,

    @SerialName ( "is_live")
    val isLive: Boolean? = null,

    val id: String? = null,

    val status: IntentStatus? = null,
    ) : Parcelable
