/*
 * Holds one required id, read from JSON or passed as a Parcelable; with no default, decoding fails
 * if "id" is absent.
 */
package com.peldalio.shared.datasource.network.model.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class TokenizeReceiptData(
    val id: String
): Parcelable
