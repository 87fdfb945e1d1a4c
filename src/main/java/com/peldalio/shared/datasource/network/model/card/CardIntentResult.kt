/*
 * Serializable card intent outcome holding optional id, status and brand settings.
 */
package com.peldalio.shared.datasource.network.model.card

import com.peldalio.shared.datasource.network.model.BrandSettingsModel
import kotlinx.serialization.Serializable

/**
 * Null defaults let missing keys decode without error.
 */
@Serializable
class CardIntentResult(
    val id: String? = null,
    val status: String? = null,
    val brandSettings: BrandSettingsModel? = null,
)
