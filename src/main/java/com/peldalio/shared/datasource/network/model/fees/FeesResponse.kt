/*
 * The server's reply that carries FeesData under its data key.
 */
package com.peldalio.shared.datasource.network.model.fees

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * A reply without a data key still decodes, with data null.
 */
@Serializable
@Parcelize
data class FeesResponse(
    val data: FeesData? = null
) : Parcelable
