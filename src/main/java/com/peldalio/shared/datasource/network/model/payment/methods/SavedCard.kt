package com.peldalio.shared.datasource.network.model.payment.methods

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A card token saved for the customer (key saved_cards); its id is the card token id that
 * proceedWithPaymentMethod sends for SAVE_CARD. A missing type becomes SAVE_CARD.
 */
@Serializable
@Parcelize
data class SavedCard(
    val id: String? = null,
    val bin: String? = null,
    val brand: String? = null,
    @SerialName("card_holder_name")
    val cardHolderName: String? = null,
    @SerialName("expiry_month")
    val expiryMonth: String? = null,
    @SerialName("expiry_year")
    val expiryYear: String? = null,
    val issuer: String? = null,
    @SerialName("last_4")
    val last4: String? = null,
    val logo: String? = null,
    @SerialName("requires_cvv")
    val requiresCvv: Boolean? = null,
    @SerialName("cvv_config")
    val cvvConfig: CvvConfig? = null,
    val isSelected: Boolean? = null,
    val type: MethodType? = MethodType.SAVE_CARD,
) : Parcelable
