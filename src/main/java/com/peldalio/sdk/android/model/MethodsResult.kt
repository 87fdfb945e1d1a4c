/*
 * Parcelable, serializable pairing of the available intent methods with the intent details, both
 * optional and null by default.
 */
package com.peldalio.sdk.android.model

import android.os.Parcelable

import com.peldalio.shared.datasource.network.model.payment.methods.IntentMethods

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class MethodsResult(
    val intentMethods: IntentMethods? = null,
    val intentDetails: IntentDetails? = null,
) : Parcelable
