/*
 * Converts between loosely typed input (nullable strings and maps of String to Any?) and the SDK's
 * typed models, in both directions. Map decoders pass the map through toJsonObject and decode it
 * with the shared jsonWithIgnoredUnknownKeys instance. When the input is null or empty, or
 * decoding throws, they return null, an empty collection or a default instead. Encoders serialize
 * a model to a JSON string and return null for a null model. String parsers map codes to enum
 * values with fallbacks, except getFieldType, which throws. The object keeps no state, so its
 * methods can be called in any order.
 */
package com.peldalio.peldalio_payment

import com.peldalio.sdk.android.common.IntentType
import com.peldalio.sdk.android.common.locale.SDKLocale
import com.peldalio.sdk.android.googlePay.NativeGooglePayConfig
import com.peldalio.sdk.android.model.IntentDetails
import com.peldalio.sdk.android.model.MethodsResult
import com.peldalio.sdk.android.model.embed.EmbedStyle
import com.peldalio.sdk.android.model.receipt.NativePayReceipt
import com.peldalio.shared.datasource.network.model.IntentOperation
import com.peldalio.shared.datasource.network.model.common.MethodMetaData
import com.peldalio.shared.datasource.network.model.customfields.CustomFieldValue
import com.peldalio.shared.datasource.network.model.discount.DiscountData
import com.peldalio.shared.datasource.network.model.discount.DiscountItem
import com.peldalio.shared.datasource.network.model.fees.FeeItem
import com.peldalio.shared.datasource.network.model.fees.FeesData
import com.peldalio.shared.datasource.network.model.payment.IntentStateDetails
import com.peldalio.shared.datasource.network.model.payment.LookupData
import com.peldalio.shared.datasource.network.model.payment.installment.InstallmentPlan
import com.peldalio.shared.datasource.network.model.payment.installment.InstallmentPlanData
import com.peldalio.shared.datasource.network.model.payment.methods.IntentMethods
import com.peldalio.shared.datasource.network.model.payment.methods.MethodType
import com.peldalio.shared.datasource.network.model.subscription.SubscriptionPlan
import com.peldalio.shared.datasource.network.model.subscription.SubscriptionPlanGroupsResponse
import com.peldalio.shared.datasource.network.model.vault.CardFieldState
import com.peldalio.shared.datasource.network.model.vault.CardFormState
import com.peldalio.shared.datasource.network.model.vault.VaultData
import com.peldalio.shared.securevault.fields.FieldType
import com.peldalio.shared.securevault.models.CardFormConfiguration
import com.peldalio.shared.util.extensions.jsonWithIgnoredUnknownKeys

import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.decodeFromJsonElement

internal object DataConverter {
    // Re-encodes the receipt so that its "receipt" string is embedded as parsed JSON when possible.
    internal fun getNativePayReceiptJson(receipt: NativePayReceipt?): String?  {
        // A null receipt returns null before any encoding work is done.
        receipt ?: return null
        // The receipt is encoded and parsed back so its fields can be walked as a JsonObject,
        // under the key names the serializer produces.
        val fullJson = jsonWithIgnoredUnknownKeys.encodeToString(receipt)

        val originalObject = jsonWithIgnoredUnknownKeys.parseToJsonElement(fullJson).jsonObject

        // A receipt string that parses as JSON, such as {"a":1}, is nested as an object. Text that
        // fails to parse is caught and kept as a JSON string primitive, so the raw value is never
        // lost.
        val receiptJson: JsonElement = try {
            jsonWithIgnoredUnknownKeys.parseToJsonElement(receipt.receipt)
        } catch (e: Exception) {
            JsonPrimitive(receipt.receipt)
        }

        // Keys are copied in their serialized order and only the value under "receipt" is swapped.
        // If the serialized form has no "receipt" key, receiptJson is simply not used.
        val mergedJson = buildJsonObject {
            for ((key, value) in originalObject) {
                if (key == "receipt") {
                    put(key, receiptJson)
                } else {
                    put(key, value)
                }
            }
        }
        return mergedJson.toString()
    }

    internal fun getNativePayReceipt(receiptData: Map<String, Any?>?): NativePayReceipt? {
        // A null or empty map returns null without attempting a decode.
        if (receiptData.isNullOrEmpty()) return null

        // Any exception from toJsonObject or decoding is absorbed by runCatching and becomes null,
        // so the caller sees the same result for malformed input as for absent input.
        return receiptData.runCatching {
            toJsonObject().let {
                jsonWithIgnoredUnknownKeys.decodeFromJsonElement<NativePayReceipt?>(it)
            }
        }.getOrNull()
    }
    internal fun getMethodType(type: String?): MethodType {
        // Null or "" defaults to PAYMENT_METHOD. Any other string is handed to MethodType.from,
        // which decides how unknown values are handled.
        return if (type.isNullOrEmpty()) MethodType.PAYMENT_METHOD else MethodType.from(type)
    }

    internal fun getFieldType(type: String?): FieldType {
        // Matching ignores case, so "CVV" and "cvv" both give CVV. Null becomes "" and reaches the
        // else branch, which throws IllegalArgumentException. Unlike the other parsers here,
        // callers must be prepared for this exception.
        val value = type.orEmpty().lowercase()
        return when (value) {
            "card_number" -> FieldType.CARD_NUMBER
            "card_holder_name" -> FieldType.CARD_HOLDER_NAME
            "expiry_year" -> FieldType.EXPIRE_YEAR
            "expiry_month" -> FieldType.EXPIRE_MONTH
            "cvv" -> FieldType.CVV
            else -> throw IllegalArgumentException("Unknown type: $type")
        }
    }

    internal fun getIntentType(type: String?): IntentType {
        // The comparison ignores case, so only "payout" in any casing selects Payout. Null, "" and
        // every other string give Payment.
        return if (type.equals("payout", true)) IntentType.Payout else IntentType.Payment
    }

    internal fun getMethodMetaData(data: Map<String, Any?>?): MethodMetaData? {
        if (data.isNullOrEmpty()) {
            return null
        }
        // cvv is kept only if it is a String; a missing key or another type gives a null cvv. A
        // MethodMetaData is still returned for any non-empty map.
        val cvv = data["cvv"] as? String
        return MethodMetaData(cvv)
    }

    /**
     * This encoder follows the same pattern as the others: a null model returns null, never the
     * JSON text "null".
     */
    internal fun getIntentStateDetailsJson(intentStateDetails: IntentStateDetails?): String? {
        intentStateDetails ?: return null
        return jsonWithIgnoredUnknownKeys.encodeToString(intentStateDetails)
    }

    internal fun getIntentDetailsJson(intentDetails: IntentDetails?): String? {
        intentDetails ?: return null
        return jsonWithIgnoredUnknownKeys.encodeToString(intentDetails)
    }

    internal fun getIntentMethodJson(intentMethods: IntentMethods?): String? {
        intentMethods ?: return null
        return jsonWithIgnoredUnknownKeys.encodeToString(intentMethods)

    }

    /**
     * Unlike the neighbouring encoders, both the parameter and the result are non-null here.
     */
    internal fun getIntentMethodResultJson(methodsResult: MethodsResult): String {
        return jsonWithIgnoredUnknownKeys.encodeToString(methodsResult)
    }

    internal fun getVaultDataJson(vaultData: VaultData?): String? {
        vaultData ?: return null
        return jsonWithIgnoredUnknownKeys.encodeToString(vaultData)
    }
    internal fun getSubscriptionPlanJson(subscriptionPlan: SubscriptionPlan?): String?  {
        subscriptionPlan ?: return null
        return jsonWithIgnoredUnknownKeys.encodeToString(subscriptionPlan)
    }

    internal fun getInstallmentPlanJson(
        installmentPlan: InstallmentPlan?
    ): String? {
        installmentPlan ?: return null
        return jsonWithIgnoredUnknownKeys.encodeToString(installmentPlan)
    }

    /**
     * Uses the same null/empty guard and swallowed-failure pattern as the receipt decoder,
     * yielding null on any problem.
     */
    internal fun getVaultData(data: Map<String, Any?>?): VaultData? {
        if (data.isNullOrEmpty()) {
            return null
        }

        return data.runCatching {
            toJsonObject().let {
                jsonWithIgnoredUnknownKeys.decodeFromJsonElement<VaultData?>(it)
            }
        }.getOrNull()
    }

    internal fun getLookupDataJson(lookupData: LookupData?): String? {
        lookupData ?: return null
        return jsonWithIgnoredUnknownKeys.encodeToString(lookupData)
    }

    internal fun getGooglePayConfig(data: Map<String, Any?>?): NativeGooglePayConfig {
        // This method never returns null. Null input, empty input and a failed decode all fall
        // back to NativeGooglePayConfig.default().
        if (data.isNullOrEmpty()) {
            return NativeGooglePayConfig.default()
        }
        return data.runCatching {
            toJsonObject().let {
                jsonWithIgnoredUnknownKeys.decodeFromJsonElement<NativeGooglePayConfig>(it)
            }
        }.getOrElse {
            NativeGooglePayConfig.default()
        }
    }

    internal fun getCardFieldStateJson(cardFieldState: CardFieldState?): String? {
        cardFieldState ?: return null
        return jsonWithIgnoredUnknownKeys.encodeToString(cardFieldState)
    }

    internal fun getCardFormConfiguration(configuration: Map<String, Any?>?): CardFormConfiguration? {
        if (configuration.isNullOrEmpty()) return null
        // A decoding failure yields null, just as a missing or empty configuration does.
        return configuration
            .runCatching {
                toJsonObject().let {
                    jsonWithIgnoredUnknownKeys.decodeFromJsonElement<CardFormConfiguration?>(it)
                }
            }.getOrNull()
    }

    internal fun getCardFormStateJson(cardFormResult: CardFormState?): String? {
        cardFormResult ?: return null
        return jsonWithIgnoredUnknownKeys.encodeToString(cardFormResult)
    }

    internal fun getEmbedStyleJson(embedStyle: EmbedStyle): String {
        return jsonWithIgnoredUnknownKeys.encodeToString(embedStyle)
    }

    /**
     * Returns null for null or empty input and for any decode failure.
     */
    internal fun getEmbedStyle(data: Map<String, Any?>?): EmbedStyle? {
        if (data.isNullOrEmpty()) {
            return null
        }

        return data.runCatching {
            toJsonObject().let {
                jsonWithIgnoredUnknownKeys.decodeFromJsonElement<EmbedStyle?>(it)
            }
        }.getOrNull()
    }

    internal fun getIntentOperation(operation: String?): IntentOperation? {
        // Null or "" returns null. Other strings are resolved by IntentOperation.from.
        if(operation.isNullOrEmpty()) return null
        return IntentOperation.from(operation)
    }

    internal fun getFeesDataJson(feesData: FeesData?): String? {
        feesData?: return null
        return jsonWithIgnoredUnknownKeys.encodeToString(feesData)
    }

    internal fun getFeesItems(fees: List<Map<String, String?>>?): List<FeeItem> {
        // Both a null list and an empty list give an empty list, never null.
        fees?: return emptyList()
        if (fees.isEmpty()) {
            return emptyList()
        }
        val feeItems = mutableListOf<FeeItem>()
        // Decoding is all-or-nothing. If any element fails, the whole result is an empty list and
        // the items already decoded are discarded. For example, three maps where the third fails
        // give an empty list, not two items.
        return fees.runCatching {
            forEach {
                it.toJsonObject().let { jsonObject ->
                    val feesItem = jsonWithIgnoredUnknownKeys.decodeFromJsonElement<FeeItem>(jsonObject)
                    feeItems.add(feesItem)
                }
            }
            feeItems
        }.getOrElse {
            emptyList()
        }


    }

    internal fun getCustomFields(json: Map<String, Any?>?): Map<String, CustomFieldValue> {
        // A null map gives an empty map, and an empty input map also ends up empty.
        if(json == null)  return emptyMap()
        // Entries whose value is not a Map, or whose nested map gives no CustomFieldValue, are
        // dropped. For example, {"a": {"type":"int","value":5}, "b": "x"} gives only a →
        // IntValue(5).
        return json.mapNotNull { (key, value) ->
            (value as? Map<*, *>)?.let { map ->
                getCustomFieldValue(map)?.let {
                    key to it
                }
            }
        }.toMap()
    }

    internal fun getDiscountDataJson(discountData: DiscountData?): String? {
        discountData ?: return null
        return jsonWithIgnoredUnknownKeys.encodeToString(discountData)
    }

    /**
     * Returns null for null or empty input and for any decode failure.
     */
    internal fun getDiscountItem(data: Map<String, Any?>?): DiscountItem? {
        if (data.isNullOrEmpty()) {
            return null
        }

        return data.runCatching {
            toJsonObject().let {
                jsonWithIgnoredUnknownKeys.decodeFromJsonElement<DiscountItem?>(it)
            }
        }.getOrNull()
    }

    internal fun getSubscriptionPlanGroupsResponseJson(response: SubscriptionPlanGroupsResponse?): String? {
        response ?: return null
        return jsonWithIgnoredUnknownKeys.encodeToString(response)
    }

    private fun getCustomFieldValue(json: Map<*, *>): CustomFieldValue? {
        // A missing or non-string "type" prints a message to standard output and returns null. The
        // caller then drops the entry.
        val type = json["type"] as? String ?: run {
            println("Error: Missing or invalid 'type'")
            return null
        }

        // The value must already have the runtime type that matches "type". For example, "int"
        // with 5L or 5.0 gives null. "float" accepts Float, or Double narrowed with toFloat, while
        // "double" accepts only Double, so a Float value is rejected. Unrecognised type names give
        // null without printing anything.
        return when (type) {
            "int" -> (json["value"] as? Int)?.let { CustomFieldValue.IntValue(it) }
            "float" -> when (val v = json["value"]) {
                is Float -> CustomFieldValue.FloatValue(v)
                is Double -> CustomFieldValue.FloatValue(v.toFloat())
                else -> null
            }
            "boolean" -> (json["value"] as? Boolean)?.let { CustomFieldValue.BooleanValue(it) }
            "string" -> (json["value"] as? String)?.let { CustomFieldValue.StringValue(it) }
            "double" -> (json["value"] as? Double)?.let { CustomFieldValue.DoubleValue(it) }
            else -> null
        }
    }

    internal fun getLocale(locale: String): SDKLocale {
        // Matching is exact and case-sensitive. "AR", "ar-EG" and any unrecognised code all fall
        // back to ENGLISH.
        return when (locale) {
            "ar" -> SDKLocale.ARABIC
            "fr" -> SDKLocale.FRENCH
            else -> SDKLocale.ENGLISH
        }
    }

    internal fun getInstallmentPlanData(installmentPlanData: Map<String, Any?>?): InstallmentPlanData? {
        if (installmentPlanData.isNullOrEmpty()) {
            return null
        }
        // Returns null for a decode failure, just as for null or empty input.
        return installmentPlanData.runCatching {
            toJsonObject().let {
                jsonWithIgnoredUnknownKeys.decodeFromJsonElement<InstallmentPlanData?>(it)
            }
        }.getOrNull()
    }
}
