/*
 * Holds an installment plan's optional messages and upfront fee, decoded from snake_case JSON keys
 * and passable between Android components as a Parcelable.
 */
package com.peldalio.shared.datasource.network.model.payment.installment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a JSON object that lacks any of these keys still decodes, and
 * the absent values read as null.
 */
@Parcelize
@Serializable
data class PlanMetadata(
    @SerialName("terms_and_conditions")
    val termsAndConditions: String? = null,
    @SerialName("processing_fees_message")
    val processingFeesMessage: String? = null,
    @SerialName("disclaimer_message")
    val disclaimerMessage: String? = null,
    @SerialName("confirmation_message")
    val confirmationMessage: String? = null,
    @SerialName("upfront_fees")
    val upfrontFees: Double? = null
) : Parcelable
