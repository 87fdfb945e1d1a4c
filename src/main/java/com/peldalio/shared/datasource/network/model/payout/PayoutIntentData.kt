/*
 * Holds a payout intent decoded from snake_case JSON and passed between Android components as a
 * Parcelable. Every field is nullable and has a default, so missing keys decode without error:
 * isLive and formOnly fall back to false, and all other fields fall back to null.
 */
package com.peldalio.shared.datasource.network.model.payout

import android.os.Parcelable
import com.peldalio.shared.datasource.network.model.common.IntentStatus
import com.peldalio.shared.datasource.network.model.payment.IntentMethodItem
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName maps JSON keys such as "max_payout_amount" onto the camelCase properties, and
 * Parcelize generates the Parcel code.
 */
@Parcelize
@Serializable
data class PayoutIntentData(
    val amount: Double? = null,
    @SerialName("amount_currency")
    val amountCurrency: String? = null,
    @SerialName("is_live")
    val isLive: Boolean? = false,
    @SerialName("max_payout_amount")
    val maxPayoutAmount: Double? = null,
    val id: String? = null,
    val secret: String? = null,
    @SerialName("form_only")
    val formOnly: Boolean? = false,
    @SerialName("payout_methods")
    val payoutMethods: List<IntentMethodItem>? = null,
    val status: IntentStatus? = null,
    @SerialName("hide_amount_sidebar")
    val hideAmountSidebar: Boolean? = null,
    @SerialName("hide_header")
    val hideHeader: Boolean? = null
) : Parcelable
