/*
 * Carries brand display settings read from JSON by kotlinx.serialization. The settings are
 * Parcelable, so they can be passed between Android components.
 */
package com.peldalio.shared.datasource.network.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null. A JSON object that lacks any of these
 * snake_case keys still decodes, and the missing settings are left null.
 */
@Serializable
@Parcelize
data class BrandSettingsModel(
    @SerialName("brand_primary_color") val brandPrimaryColor: String? = null,
    @SerialName("brand_accent_color") val brandAccentColor: String? = null,
    @SerialName("icon") val icon: String? = null,
    @SerialName("privacy_policy") val privacyPolicy: String? = null,
    @SerialName("terms_of_service") val termsOfService: String? = null,
    @SerialName("hide_header") val hideHeader: Boolean? = null,
    @SerialName("hide_amount_sidebar") val hideAmountSidebar: Boolean? = null
) : Parcelable
