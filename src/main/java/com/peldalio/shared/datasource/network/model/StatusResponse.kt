/*
 * Wraps one payment Status that can be read from JSON and passed as a Parcelable; a missing status
 * key leaves it null.
 */
package com.peldalio.shared.datasource.network.model

import android.os.Parcelable
import com.peldalio.shared.datasource.network.model.payment.Status
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class StatusResponse(
    val status: Status? = null
) : Parcelable
