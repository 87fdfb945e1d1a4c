/*
 * Billing input field kinds, each with a JSON serial name and a separate type string that from()
 * matches against.
 */
package com.peldalio.shared.datasource.network.model.payment.billingfields

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
enum class InputFieldType(val type: String) : Parcelable {
    @SerialName("text")
    Text("charfield"),

    @SerialName("email")
    Email("emailfield"),

    @SerialName("phone_number")
    PhoneNumber("phonenumberfield"),

    @SerialName("date_field")
    Date("datefield"),

    @SerialName("number_field")
    Number("numberfield"),

    @SerialName("choice_field")
    Select("choicefield");

    companion object {

        fun from(type: String): InputFieldType {
            // Case is ignored and unknown input falls back to Text: from("EmailField") gives
            // Email, but from("email") gives Text.
            return entries.find { it.type.lowercase() == type.lowercase() }
                ?: Text
        }
    }
}
