package com.peldalio.shared.datasource.network.model.payment.installment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One installment plan as the server sends it; getInstallmentPlans turns it into an InstallmentPlan.
 */
@Serializable
@Parcelize
data class Plan(
    val id: String? = null,
    @SerialName("installment_period") val installmentPeriod: Int? = null,
    @SerialName("interest_rate") val interestRate: Double? = null,
    @SerialName("amount_per_month") val amountPerMonth: String? = null,
    @SerialName("upfront_fees") val upfrontFees: Double? = null,
    @SerialName("processing_fees_type") val processingFeesType: String? = null,
    @SerialName("processing_fees_amount") val processingFeesAmount: Double? = null,
    @SerialName("fee_display_value") val feeDisplayValue: String? = null,
) : Parcelable
