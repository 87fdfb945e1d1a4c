/*
 * Holds an installment amount that kotlinx.serialization decodes from JSON and that Parcelize lets
 * Android pass between components.
 */
package com.peldalio.shared.datasource.network.model.payment.installment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so JSON missing any key still decodes.
 */
@Parcelize
@Serializable
data class AmountData(
    val value: String? = null,
    val formatted: Double? = null,
    val currency: String? = null,
    @SerialName("display_value")
    val displayValue: String? = null,
    @SerialName("max_payout_amount")
    val maxPayoutAmount: Double? = null
) : Parcelable
