/*
 * Models a payment transaction that is read from JSON and passed between Android components as a
 * Parcelable. Loosely structured parts such as billing data, custom fields and the amount are kept
 * as raw JSON elements. The getter methods turn those parts into strings through PeldaLioUtils, or
 * into a number for the amount.
 */
package com.peldalio.shared.datasource.network.model.payment

import android.os.Parcelable
import com.peldalio.shared.datasource.network.model.common.TransactionOperation
import com.peldalio.shared.datasource.network.model.payment.installment.AmountData
import com.peldalio.shared.util.PeldaLioUtils
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler
import com.peldalio.shared.util.extensions.JsonElementParceler
import com.peldalio.shared.util.extensions.JsonObjectParceler
import com.peldalio.shared.util.extensions.OptionalJsonElementParceler
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.doubleOrNull

@Serializable
@Parcelize
@TypeParceler<JsonObject?, JsonObjectParceler>()
/**
 * The non-null JsonElement parceler handles the elements of externalActionMessage. The nullable
 * one covers amount, since Parcelize cannot write JSON types on its own.
 */
@TypeParceler<JsonElement, JsonElementParceler>()
@TypeParceler<JsonElement?, OptionalJsonElementParceler>()
@Suppress("unused")
data class Transaction(
    @SerialName("billing_data") val billingData: JsonObject? = null,
    val amount: JsonElement? = null,
    @SerialName("external_action_message") val externalActionMessage: List<JsonElement>? = null,
    @SerialName("amount_currency") val amountCurrency: String? = null,
    val id: String? = null,
    @SerialName("payment_method_name") val paymentMethodName: String? = null,
    @SerialName("payment_method") val paymentMethod: String? = null,
    @SerialName("created") val createdDate: String? = null,
    val status: String? = null,
    val operations: List<TransactionOperation>? = null,
    @SerialName("custom_fields") val customFields: JsonObject? = null,
    @SerialName("provider_transaction_fields") val providerTransactionFields: JsonObject? = null,
    @SerialName("custom_form_answers") val customFormAnswers: JsonObject? = null,
) : Parcelable {

    // Converts each raw JSON element of the message list into a string through the shared utility.
    fun getExternalActionMessageString(): List<String>? {
        return PeldaLioUtils.convertToStringList(externalActionMessage)
    }

    // Gives the provider fields as one string, so callers do not have to handle JsonObject
    // themselves.
    fun getProviderTransactionFieldsString(): String? {
        return PeldaLioUtils.convertToString(providerTransactionFields)
    }

    fun getCustomFieldsString(): String? {
        return PeldaLioUtils.convertToString(customFields)
    }

    fun getCustomFormAnswersString(): String? {
        return PeldaLioUtils.convertToString(customFormAnswers)
    }

    fun getBillingDataString(): String? {
        return PeldaLioUtils.convertToString(billingData)
    }

    // A number such as 12.5, or a string primitive such as "12.5", gives 12.5 because doubleOrNull
    // parses the content. A non-numeric primitive or an array gives null.
    fun getAmountValue(): Double? {
        return amount?.let {
            when (it) {
                is JsonPrimitive -> it.doubleOrNull
                is JsonObject -> {
                    // Any object that does not match AmountData makes decoding throw, and
                    // runCatching turns that into null.
                    runCatching {
                        val amountData = Json.decodeFromJsonElement(AmountData.serializer(), it)
                        amountData.formatted
                    }.getOrNull()
                }

                else -> null
            }
        }
    }
}
