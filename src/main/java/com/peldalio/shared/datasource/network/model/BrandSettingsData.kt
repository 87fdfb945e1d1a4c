/*
 * Holds brand colors, icon and legal-link fields decoded from JSON and passable through a Parcel,
 * and maps them into a BrandSettingsModel.
 */
package com.peldalio.shared.datasource.network.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable with a null default, so keys missing from the JSON decode as null
 * instead of failing.
 */
@Serializable
@Parcelize
public data class BrandSettingsData(
    @SerialName("brand_primary_color")
    val brandPrimaryColor: String? = null,
    @SerialName("brand_accent_color")
    val brandAccentColor: String? = null,
    val icon: String? = null,
    @SerialName("privacy_policy")
    val privacyPolicy: String? = null,
    @SerialName("terms_of_service")
    val termsOfService: String? = null,

    ) : Parcelable

/**
 * The two display flags come from the caller, not from this data.
 */
public fun BrandSettingsData.toModel(
    hideHeader: Boolean?,
    hideAmountSidebar: Boolean?
): BrandSettingsModel {
    return BrandSettingsModel(
        brandPrimaryColor = brandPrimaryColor,
        brandAccentColor = brandAccentColor,
        icon = icon,
        privacyPolicy = privacyPolicy,
        termsOfService = termsOfService,
        hideHeader = hideHeader,
        hideAmountSidebar = hideAmountSidebar
    )
}
