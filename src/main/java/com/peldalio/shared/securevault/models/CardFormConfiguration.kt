/*
 * Holds card form options; the defaults leave the holder name optional, add no holder rules, and
 * keep card number validation on.
 */
package com.peldalio.shared.securevault.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class CardFormConfiguration(
    val isCardHolderNameRequired: Boolean = false,
    val cardHolderValidations: Map<String, String> = emptyMap(),
    val enableCardNumberValidation: Boolean = true
) : Parcelable
