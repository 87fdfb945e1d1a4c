/*
 * Card networks as an enum that can be serialized and passed in Parcels.
 */
package com.peldalio.sdk.android.googlePay

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
enum class AllowedCards : Parcelable {
    AMEX, DISCOVER, INTERAC, JCB, MASTERCARD, VISA
}
