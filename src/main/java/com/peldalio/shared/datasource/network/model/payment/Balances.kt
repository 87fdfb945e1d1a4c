/*
 * Holds the amounts of a payment's balance as read from snake_case JSON keys, and can be passed
 * between Android components as a Parcelable.
 */
package com.peldalio.shared.datasource.network.model.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every amount is a nullable String that defaults to null, so a response with any key absent still
 * decodes. Callers must parse the text themselves before doing arithmetic.
 */
@Parcelize
@Serializable
data class Balances(
    @SerialName(value = "available_to_capture")
    val availableToCapture: String? = null,
    @SerialName(value = "available_to_refund")
    val availableToRefund: String? = null,
    @SerialName(value = "available_to_void")
    val availableToVoid: String? = null,
    @SerialName(value = "total_authorized")
    val totalAuthorized: String? = null,
    @SerialName(value = "total_captured")
    val totalCaptured: String? = null,
    @SerialName(value = "total_refunded")
    val totalRefunded: String? = null,
    @SerialName(value = "total_voided")
    val totalVoided: String? = null
):Parcelable
