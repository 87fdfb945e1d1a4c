/*
 * Response model wrapping an optional data payload; it is serializable and parcelable.
 */
package com.peldalio.shared.datasource.network.model.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * data defaults to null, so a body without that key still decodes.
 */
@Serializable
@Parcelize
internal data class TokenizeReceiptResponse(
    val data: TokenizeReceiptData? = null
) : Parcelable
