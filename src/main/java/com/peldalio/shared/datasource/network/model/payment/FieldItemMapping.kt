/*
 * Converts a FieldItem from the payment network model into an InputField, picking its select
 * options by field type, provider and field name. The first overload decides which options to
 * attach: server choices come first, then state, city and area options from ProviderExtraData for
 * certain providers, and otherwise none. It always ends by calling the second overload, which
 * copies the item's properties and fills null flags with false.
 */
@file:JvmName("FieldItemKt")

package com.peldalio.shared.datasource.network.model.payment

import com.peldalio.shared.datasource.network.model.common.ProviderExtraData
import com.peldalio.shared.datasource.network.model.common.getCityAreasOptions
import com.peldalio.shared.datasource.network.model.common.getStateCitiesOptions
import com.peldalio.shared.datasource.network.model.common.getStateCityOptionMapFromStateCity
import com.peldalio.shared.datasource.network.model.common.getStateOptions
import com.peldalio.shared.datasource.network.model.common.getStateOptionsFromStateCity
import com.peldalio.shared.datasource.network.model.payment.billingfields.InputField
import com.peldalio.shared.datasource.network.model.payment.billingfields.InputFieldType
import com.peldalio.shared.datasource.network.model.payment.billingfields.OptionItem
import com.peldalio.shared.util.extensions.mapToChoicesList

fun FieldItem.toInputField(
    providerName: String?,
    providerApiName: String?,
    providerExtraData: ProviderExtraData?
) : InputField {

    // A null type is parsed as an empty string, and only Select gets options; every other type
    // falls through to the plain conversion.
    val fieldType = InputFieldType.from(type.orEmpty())

    when(fieldType) {
        InputFieldType.Select -> {
            // Non-empty server choices take priority, so the provider branches run only when
            // choices is null or empty.
            if (!choices.isNullOrEmpty()) {
                return toInputField(optionsList = choices.mapToChoicesList())
            } else {
                // When either provider check matches, state and country fields get a flat list,
                // and every other field name gets a map that depends on "state".
                if ((providerApiName == "paymob_cash_collection") || (providerName == "Cyber Source")) {
                    var optionsList: List<OptionItem>? = null
                    var optionsMap: Map<String, List<OptionItem>>? = null
                    var dependsOn: String? = null
                    // With no extra data both stay null, so the field has no options, but
                    // non-state fields still get dependsOn set.
                    if (providerExtraData != null) {
                        optionsList = providerExtraData.getStateOptionsFromStateCity()
                    }
                    if (providerExtraData != null) {
                        optionsMap = providerExtraData.getStateCityOptionMapFromStateCity()
                    }
                    if (fieldName == "state" || fieldName == "country") {
                        return toInputField(optionsList = optionsList)
                    } else {
                        dependsOn = "state"
                        return toInputField(optionsMap = optionsMap, dependsOn = dependsOn)
                    }
                } else {
                    // This data has three levels: cities depend on state and areas on city, while
                    // other field names get no options.
                    if (providerName == "Fawry") {
                        var optionsState: List<OptionItem>? = null
                        var optionsCity: Map<String, List<OptionItem>>? = null
                        var optionsArea: Map<String, List<OptionItem>>? = null
                        if (providerExtraData != null) {
                            optionsState = providerExtraData.getStateOptions()
                        }
                        if (providerExtraData != null) {
                            optionsCity = providerExtraData.getStateCitiesOptions()
                        }
                        if (providerExtraData != null) {
                            optionsArea = providerExtraData.getCityAreasOptions()
                        }
                        if (fieldName == "state") {
                            return toInputField(optionsList = optionsState)
                        } else if (fieldName == "city") {
                            return toInputField(optionsMap = optionsCity, dependsOn = "state")
                        } else if (fieldName == "area") {
                            return toInputField(optionsMap = optionsArea, dependsOn = "city")
                        } else {
                            return toInputField()
                        }
                    } else {
                        return toInputField()
                    }
                }
            }
        } else -> {
            return toInputField()
        }
    }
}

fun FieldItem.toInputField(
    optionsList: List<OptionItem>? = null,
    optionsMap: Map<String, List<OptionItem>>? = null,
    dependsOn: String? = null
) : InputField {
    // The type is parsed again from the raw string, and required and readOnly become false when
    // missing.
    return InputField(
        type = InputFieldType.from(type.orEmpty()),
        name = fieldName,
        value = value,
        label = label,
        maxLength = maxLength,
        isRequired = required ?: false,
        optionsList = optionsList,
        optionsMap = optionsMap,
        hint = helpText,
        minLength = minLength,
        readOnly = readOnly ?: false,
        dependsOn = dependsOn
    )
}
