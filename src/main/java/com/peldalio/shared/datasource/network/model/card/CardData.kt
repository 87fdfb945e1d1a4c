/*
 * Models a card network response that nests CardActionData with an intent state, a card intent and
 * brand settings, mapping each property to a snake_case JSON key through SerialName.
 */
package com.peldalio.shared.datasource.network.model.card

import com.peldalio.shared.datasource.network.model.BrandSettingsData
import com.peldalio.shared.datasource.network.model.common.IntentState
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All properties are nullable with null defaults, so any subset of keys can be absent.
 */
@Serializable
data class CardData(
    @SerialName("next_action") val nextAction: String? = null,
    @SerialName("intent_sdk_state") val intentSdkState: IntentState? = null,
    @SerialName("action_data") val actionData: CardActionData? = null,
    @SerialName("card_intent") val cardIntent: CardIntent? = null,
    @SerialName("brand_settings") val brandSettings: BrandSettingsData? = null
)
