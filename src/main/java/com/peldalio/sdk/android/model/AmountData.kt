/*
 * Carries an amount's value, formatted figure, currency and maximum payout, decodable from JSON
 * and passable through Android Parcels.
 */
package com.peldalio.sdk.android.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so JSON missing any of these keys still decodes.
 */
@Serializable
@Parcelize
data class AmountData(
    val value: String? = null,
    val formatted: Double? = null,
    val currency: String? = null,
    val maxPayout: Double? = null
) : Parcelable
