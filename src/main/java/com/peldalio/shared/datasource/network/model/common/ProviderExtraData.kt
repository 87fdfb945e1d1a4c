/*
 * Models provider location data as a flat state-to-cities map and a nested per-state structure,
 * both optional.
 */
package com.peldalio.shared.datasource.network.model.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * Missing JSON keys leave a field null.
 */
@Serializable
@Parcelize
data class ProviderExtraData(
    @JsonNames("state_city", "country_state")
    val stateCity: Map<String, List<String>>? = null,
    @SerialName("state_city_area")
    val stateCityArea: Map<String, State>? = null
) : Parcelable
