/*
 * Holds one card field's validation result, its formatted text and its field type, with an
 * optional card brand and length; it can travel as a Parcelable or through kotlinx serialization.
 */
package com.peldalio.shared.datasource.network.model.vault

import android.os.Parcelable
import com.peldalio.shared.securevault.fields.FieldType
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Generated equals, hashCode and copy still cover formattedValue; only toString is replaced.
 */
@Parcelize
@Serializable
data class CardFieldState (
    val isValid: Boolean,
    val errorMessage: String?=null,
    val formattedValue: String,
    val fieldType: FieldType,
    val cardBrand: CardBrand? = null,
    val length: Int? = null

) : Parcelable {
    // formattedValue is left out of the string form
    override fun toString(): String =
        "CardFieldState(isValid=$isValid, errorMessage=$errorMessage, fieldType=$fieldType, cardBrand=$cardBrand, length=$length)"
}
