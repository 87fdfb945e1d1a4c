/*
 * Holds a payout response decoded from snake_case JSON keys through kotlinx.serialization, and can
 * be passed between Android components as a Parcelable.
 */
package com.peldalio.shared.datasource.network.model.payout

import android.os.Parcelable
import com.peldalio.shared.datasource.network.model.BrandSettingsData
import com.peldalio.shared.datasource.network.model.common.IntentState
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable, but intent alone has no default value, so constructor callers must pass
 * it explicitly, even as null.
 */
@Parcelize
@Serializable
data class PayoutData(
    @SerialName("selected_method")
    val selectedMethod: String? = null,
    @SerialName("intent_sdk_state")
    val intentSdkState: IntentState? = null,
    @SerialName("brand_settings")
    val brandSettings: BrandSettingsData? = null,
    @SerialName("next_action")
    val nextAction: String? = null,
    val intent: PayoutIntentData?,
    @SerialName("action_data")
    val actionData: PayoutActionData? = null
) : Parcelable
