/*
 * Holds an optional currency and value, both null by default, so missing JSON fields still
 * deserialize.
 */
package com.peldalio.shared.datasource.network.model.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class OperationAmount(
  val currency: String? = null,
  val value: Double? = null
) : Parcelable
