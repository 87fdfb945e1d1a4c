/*
 * Holds the payment form input for the network layer: card, billing and shipping values as
 * string-keyed maps, plus a VaultData under "card_embed", serializable as JSON and parcelable
 * between Android components.
 */
package com.peldalio.shared.datasource.network.model.payment

import android.os.Parcel
import android.os.Parcelable
import com.peldalio.shared.datasource.network.model.vault.VaultData
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so NativeFormRequest() is valid and JSON missing a key decodes to
 * empty maps or VaultData().
 */
@Parcelize
@Serializable
data class NativeFormRequest(
    @SerialName("card_fields") val cardFields: Map<String, String> = emptyMap(),
    @SerialName("billing_fields") val billingData: Map<String, String> = emptyMap(),
    @SerialName("shipping_fields") val shippingFields: Map<String, String> = emptyMap(),
    @SerialName("card_embed") val vaultData: VaultData = VaultData()

) : Parcelable
