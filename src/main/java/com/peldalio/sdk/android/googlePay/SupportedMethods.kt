/*
 * Enum of two methods that works with kotlinx.serialization and can be passed through Bundles as a
 * Parcelable.
 */
package com.peldalio.sdk.android.googlePay

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
enum class SupportedMethods : Parcelable {
    PAN_ONLY,
    CRYPTOGRAM_3DS
}
