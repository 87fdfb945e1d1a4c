package com.peldalio.shared.datasource.network.model.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The form the server asks for in the form_fields state (key form_fields of the action data).
 */
@Serializable
@Parcelize
data class FormFields(
    @SerialName("tokenize_card_info") val tokenizeCardInfo: TokenizeCardInfo? = null,
    @SerialName("billing_fields") val billingFields: List<FieldItem>? = null,
    @SerialName("shipping_fields") val shippingFields: List<FieldItem>? = null,
) : Parcelable
