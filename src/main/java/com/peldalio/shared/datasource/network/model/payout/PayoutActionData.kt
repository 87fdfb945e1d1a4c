package com.peldalio.shared.datasource.network.model.payout

import android.os.Parcelable
import com.peldalio.shared.datasource.network.model.Redirect
import com.peldalio.shared.datasource.network.model.common.ProviderExtraData
import com.peldalio.shared.datasource.network.model.payment.CardTokenData
import com.peldalio.shared.datasource.network.model.payment.FormFields
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Data class representing the data of a payout action.
 * @property formFields The form fields for the payout action.
 * @property providerExtraData The provider extra data.
 * @property providerApiName The provider API name.
 * @property providerName The provider name.
 * @property cardTokenData The card token data.
 * @property transaction The transaction data of the payout action.
 */
@Serializable
@Parcelize
data class PayoutActionData(
    val transaction: PayoutTransactionData? = null,
    val redirect: Redirect? = null,
    @SerialName("form_fields")
    val formFields: FormFields? = null,
    @SerialName("provider_extra_data")
    val providerExtraData: ProviderExtraData? = null,
    @SerialName("provider_api_name")
    val providerApiName: String? = null,
    @SerialName("provider_name")
    val providerName: String? = null,
    @SerialName("card_token_data")
    val cardTokenData: CardTokenData? = null,
) : Parcelable
