/*
 * Holds a card CVV with optional installment and issuer codes; it is JSON-serializable and
 * parcelable, and missing optional keys decode as null.
 */
package com.peldalio.shared.datasource.network.model.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class SubmitCardCVV(
    val cvv: String,
    @SerialName("installment_id")
    val installmentPlanID: String? = null,
    @SerialName("issuer_code")
    val issuerCode: String? = null,
) : Parcelable
