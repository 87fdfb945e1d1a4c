/*
 * Carries an optional account name, read from the JSON key account_name, that can also be passed
 * between Android components as a Parcelable.
 */
package com.peldalio.shared.datasource.network.model.payment.methods

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class Account(
    @SerialName("account_name")
    val accountName: String? = null
) : Parcelable
