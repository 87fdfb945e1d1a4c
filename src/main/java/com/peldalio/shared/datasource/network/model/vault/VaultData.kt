package com.peldalio.shared.datasource.network.model.vault

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Null fields are never written out when serializing.
@OptIn(ExperimentalSerializationApi::class)
@Serializable
@Parcelize
data class VaultData(
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    @SerialName("first_six_digits")
    val firstSixDigits: String? = null,
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    @SerialName("first_eight_digits")
    val firstEightDigits: String? = null,
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    @SerialName("last_four_digits")
    val lastFourDigits: String? = null,
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    @SerialName("card_scheme")
    val cardScheme: String? = null,
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    @SerialName("card_holder_name")
    val cardHolderName: String? = null,
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    @SerialName("expiry_year")
    val expiryYear: String? = null,
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    @SerialName("expiry_month")
    val expiryMonth: String? = null,
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    @SerialName("is_live")
    val isLive: Boolean? = null,
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    @SerialName("access_token")
    val accessToken: String? = null,
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    @SerialName("card_token")
    val cardToken: String? = null,
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    @SerialName("cvv")
    val cvv: String? = null,
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    @SerialName("save_card")
    val saveCard: Boolean? = null,
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    @SerialName("fingerprint")
    val fingerprint: String? = null,
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    @SerialName("is_temp_token")
    val isTempToken: Boolean? = null,
) : Parcelable
