/*
 * Carries the save-card checkbox flags for JSON and Parcel transfer; each flag is null when the
 * JSON omits it.
 */
package com.peldalio.shared.datasource.network.model.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
public data class SaveCardCheckbox(
    val mandatory: Boolean? = null,
    val show: Boolean? = null,
) : Parcelable
