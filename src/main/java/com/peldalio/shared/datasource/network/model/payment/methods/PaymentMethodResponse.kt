/*
 * Holds a nullable payment-methods payload that kotlinx.serialization can decode and Android can
 * pass as a Parcelable.
 */
package com.peldalio.shared.datasource.network.model.payment.methods

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class PaymentMethodResponse(
    val data: PaymentMethodsData?
) : Parcelable
