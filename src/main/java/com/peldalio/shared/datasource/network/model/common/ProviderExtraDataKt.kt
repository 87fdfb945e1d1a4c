/*
 * Builds OptionItem choices, with identical label and value, from provider location data: three
 * functions read nested stateCityArea, two read flat stateCity, and each yields empty output when
 * its source is null.
 */
package com.peldalio.shared.datasource.network.model.common

import com.peldalio.shared.datasource.network.model.payment.billingfields.OptionItem

/**
 * Merges all states' cities into one map; when two states share a city name, toMap keeps the later
 * state's areas.
 */
fun ProviderExtraData.getCityAreasOptions() =
    stateCityArea?.values?.flatMap { state ->
        state.cities
            ?.map { (city, cityArea) ->
                city to (cityArea.areas?.keys?.map { OptionItem(it, it) }
                    ?: emptyList())
            }
            .orEmpty()
    }?.toMap() ?: emptyMap()

/**
 * Each state maps to its city options, empty when its cities are null.
 */
fun ProviderExtraData.getStateCitiesOptions() =
    stateCityArea?.mapValues { (_, state) ->
        state.cities?.map { (cityName, _) ->
            OptionItem(cityName, cityName)
        } ?: emptyList()
    } ?: emptyMap()

fun ProviderExtraData.getStateOptions() =
    stateCityArea?.keys?.map { stateName -> OptionItem(stateName, stateName) }
        ?: emptyList()

fun ProviderExtraData.getStateOptionsFromStateCity(): List<OptionItem> {
    val options = mutableListOf<OptionItem>()

    stateCity?.keys?.forEach { state ->
        options.add(OptionItem(state, state))
    }

    return options
}

fun ProviderExtraData.getStateCityOptionMapFromStateCity(): Map<String, List<OptionItem>> {
    val stateCityOptionsMap = mutableMapOf<String, List<OptionItem>>()

    stateCity?.keys?.forEach { state ->
        val stateCities = stateCity[state]
        val stateCityOptions = stateCities?.map { city ->
            OptionItem(city, city)
        } ?: emptyList()

        // Every state key gets an entry, even with no cities.
        stateCityOptionsMap[state] = stateCityOptions
    }

    return stateCityOptionsMap
}
