/*
 * Converts string maps into OptionItem lists, pulls string values out of lists of JSON elements,
 * and provides one shared lenient Json configuration; the helpers share no state.
 */
package com.peldalio.shared.util.extensions

import com.peldalio.shared.datasource.network.model.payment.billingfields.OptionItem
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

/**
 * Keys become the first OptionItem argument and values the second, in the map's iteration order;
 * an empty map gives an empty list.
 */
fun Map<String, String>.mapToChoicesList() : List<OptionItem> {
    val list : MutableList<OptionItem> = mutableListOf()
    for (item in this) {
        list.add(OptionItem(item.key, item.value))
    }
    return list
}

fun List<JsonElement>.toStringContent(): List<String> {
    val result = mutableListOf<String>()
    for (element in this) {
        // Numbers, booleans and JSON null are skipped, because only string primitives are kept.
        if (element is JsonPrimitive && element.isString) {
            result.add(element.content)
        } else if (element is Map<*, *>) {
            // Collect string values and the string items of array values
            for (value in element.values) {
                // Values that are objects are skipped, and arrays are read only one level deep.
                when (value) {
                    is JsonPrimitive -> if (value.isString) result.add(value.content)
                    is JsonArray -> value.forEach {
                        if (it is JsonPrimitive && it.isString) {
                            result.add(it.content)
                        }
                    }
                }
            }
        }
    }
    return result
}

/**
 * Unknown keys are ignored, and coerceInputValues puts defaults in place of nulls or unknown enum
 * values in non-nullable fields.
 */
val jsonWithIgnoredUnknownKeys = Json {
    ignoreUnknownKeys = true
    coerceInputValues = true
    encodeDefaults = true
    isLenient = true
    allowSpecialFloatingPointValues = true
    allowStructuredMapKeys = true
    useAlternativeNames = true
    prettyPrint = false
    useArrayPolymorphism = false
}
