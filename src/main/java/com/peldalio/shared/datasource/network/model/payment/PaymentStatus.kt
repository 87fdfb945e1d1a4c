/*
 * Carries optional balances and a status string, both defaulting to null, as a model that is both
 * serializable and parcelable.
 */
package com.peldalio.shared.datasource.network.model.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class PaymentStatus(
    val balances: Balances? = null,
    val status: String? = null,
) : Parcelable
