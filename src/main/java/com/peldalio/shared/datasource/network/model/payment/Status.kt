/*
 * Carries a payment status code and message; an omitted code defaults to 0, an omitted message to
 * null.
 */
package com.peldalio.shared.datasource.network.model.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
public data class Status(
    val code: Int? = 0,
    val message: String? = null,
) : Parcelable
