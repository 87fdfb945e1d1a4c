/*
 * Models a redirect URL and strategy that can be read from JSON and passed between Android
 * components as a Parcelable.
 */
package com.peldalio.shared.datasource.network.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Either JSON key may be missing, in which case its field stays null.
 */
@Serializable
@Parcelize
data class Redirect(
    @SerialName("redirect_url")
    val redirectUrl: String? = null,
    @SerialName("redirect_strategy")
    val redirectStrategy: String? = null,
) : Parcelable
