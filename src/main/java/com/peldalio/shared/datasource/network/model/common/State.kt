/*
 * Holds an optional code and a string-keyed map of City values, serializable and parcelable.
 */
package com.peldalio.shared.datasource.network.model.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so JSON lacking either key still decodes.
 */
@Serializable
@Parcelize
data class State(
    val code: String? = null,
    val cities: Map<String, City>? = null
) : Parcelable
