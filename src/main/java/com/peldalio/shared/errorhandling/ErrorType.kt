/*
 * Kinds of SDK failure; ErrorMapper sets UNKNOWN, NETWORK and CARD_VALIDATION.
 */
package com.peldalio.shared.errorhandling

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
enum class ErrorType : Parcelable {
    UNKNOWN,
    NETWORK,
    CARD_VALIDATION,
    CANCELLED,
}
