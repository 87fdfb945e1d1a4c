/*
 * Models one transaction as a data class. kotlinx.serialization reads and writes it using the
 * snake_case JSON keys named by @SerialName, and @Parcelize lets Android pass it between
 * components as a Parcelable.
 */
package com.peldalio.sdk.android.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class TransactionData(
    @SerialName("billing_data")
    val billingData: String? = null,
    val amount: Double? = null,
    @SerialName("external_action_message")
    val externalActionMessage: List<String>? = null,
    @SerialName("amount_currency")
    val amountCurrency: String? = null,
    val id: String? = null,
    @SerialName("method_name")
    val methodName: String? = null,
    val method: String? = null,
    @SerialName("created_date")
    val createdDate: String? = null,
    val status: String? = null,
    @SerialName("custom_fields")
    val customFields: String? = null,
    @SerialName("provider_transaction_fields")
    val providerTransactionFields: String? = null,
    @SerialName("custom_form_answers")
    val customFormAnswers: String? = null,
    val operations: List<TransactionOperationData>? = null,
    @SerialName("response_code")
    val responseCode: String? = null,
    @SerialName("response_message")
    val responseMessage: String? = null,
    @SerialName("localized_response_message")
    val localizedResponseMessage: String? = null
) : Parcelable
