/*
 * A label and value pair, both serializable and parcelable, that holds one choice option.
 */
package com.peldalio.shared.datasource.network.model.payment.billingfields

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class OptionItem(
    val label: String,
    val value: String,
) : Parcelable
