/*
 * Parcelable holder for a single Google Pay receipt string.
 */
package com.peldalio.sdk.android.googlePay

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GooglePayResult(
    val receipt: String
) : Parcelable
