/*
 * Models one payout transaction as it arrives from the network. It is decoded with
 * kotlinx.serialization and passed between Android components as a Parcelable. Every field is
 * nullable with a null default, so a missing JSON key decodes to null instead of failing.
 * Free-form JSON sections are kept as JsonObject or JsonElement and turned into strings on demand
 * by computed properties.
 */
package com.peldalio.shared.datasource.network.model.payout

import android.os.Parcelable
import com.peldalio.shared.datasource.network.model.common.TransactionOperation
import com.peldalio.shared.util.PeldaLioUtils
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler
import com.peldalio.shared.util.extensions.JsonElementParceler
import com.peldalio.shared.util.extensions.JsonObjectParceler
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

@Serializable
@Parcelize
@TypeParceler<JsonObject?, JsonObjectParceler>()
/**
 * JsonObject and JsonElement are not Parcelable, so these parcelers tell Parcelize how to write
 * them. The JsonElement parceler handles each item of externalActionMessage.
 */
@TypeParceler<JsonElement, JsonElementParceler>()
data class PayoutTransactionData(
    @SerialName(value = "billing_data")
    val billingData: JsonObject? = null,
    val amount: Double? = null,
    @SerialName(value = "custom_message")
    val customMessage: String? = null,
    @SerialName(value = "external_action_message")
    val externalActionMessage: List<JsonElement>? = null,
    @SerialName(value = "created")
    val createdDate: String? = null,
    @SerialName(value = "custom_fields")
    val customFields: JsonObject? = null,
    @SerialName(value = "amount_currency")
    val amountCurrency: String? = null,
    @SerialName(value = "max_payout_amount")
    val maxPayoutAmount: Double? = null,
    @SerialName(value = "payout_method_name")
    val payoutMethodName: String? = null,
    @SerialName(value = "pay_out_method")
    val payoutMethod: String? = null,
    val id: String? = null,
    @SerialName(value = "trx_status")
    val status: String? = null,
    val operations: List<TransactionOperation>? = null,
    @SerialName(value = "provider_transaction_fields")
    val providerTransactionFields: JsonObject? = null,
    @SerialName(value = "custom_form_answers")
    val customFormAnswers: JsonObject? = null
) : Parcelable {

    // This getter has no backing field, so it is recomputed on every read and is neither
    // serialized nor parceled.
    val billingDataString: String?
        get() = PeldaLioUtils.convertToString(billingData)

    val customFieldsString: String?
        get() = PeldaLioUtils.convertToString(customFields)

    val customFormAnswersString: String?
        get() = PeldaLioUtils.convertToString(customFormAnswers)

    // The JSON element list is converted into a string list by a separate helper.
    val externalActionMessageString: List<String>?
        get() = PeldaLioUtils.convertToStringList(externalActionMessage)

    val providerTransactionFieldsString: String?
        get() = PeldaLioUtils.convertToString(providerTransactionFields)
}
