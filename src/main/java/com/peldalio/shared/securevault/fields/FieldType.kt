/*
 * Each constant holds the same string twice, in SerialName for kotlinx serialization and in type
 * for code, so the two must be edited together; Parcelize lets a value travel in bundles.
 */
package com.peldalio.shared.securevault.fields

import android.os.Parcelable
import com.peldalio.shared.localization.LocalizationManager
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The five fields of the card form. type is the field's wire name, label its localized name.
 */
@Serializable
@Parcelize
enum class FieldType(val type: String) : Parcelable {
    @SerialName("card_number")
    CARD_NUMBER("card_number"),

    @SerialName("expiry_month")
    EXPIRE_MONTH("expiry_month"),

    @SerialName("expiry_year")
    EXPIRE_YEAR("expiry_year"),

    @SerialName("cvv")
    CVV("cvv"),

    @SerialName("card_holder_name")
    CARD_HOLDER_NAME("card_holder_name");

    /**
     * Read from LocalizationManager.strings on every access rather than stored, so it gives the
     * strings held at call time; the exhaustive when means a new constant needs a label.
     */
    val label: String
        get() = when (this) {
            CARD_NUMBER -> LocalizationManager.strings.card_number
            EXPIRE_MONTH -> LocalizationManager.strings.expiry_month
            EXPIRE_YEAR -> LocalizationManager.strings.expiry_year
            CVV -> LocalizationManager.strings.cvv
            CARD_HOLDER_NAME -> LocalizationManager.strings.card_holder_name
        }
}
