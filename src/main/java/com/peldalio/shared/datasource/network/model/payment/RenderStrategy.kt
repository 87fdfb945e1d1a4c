/*
 * Lets payment code name how to render a payment, by its JSON text (the SerialName values) or as
 * an enum passed in a Parcel.
 */
package com.peldalio.shared.datasource.network.model.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
public enum class RenderStrategy(public val strategy: String) : Parcelable {
    @SerialName("iframe")
    IFRAME("iframe"),

    @SerialName("popup_iframe")
    POPUP_IFRAME("popup_iframe"),

    @SerialName("redirect")
    REDIRECT("redirect"),

    /* Fallback when no other strategy matches */
    @SerialName("none")
    NONE("none");

    public companion object {
        /**
         * Compares both sides in lowercase, so "Redirect" gives REDIRECT; text with no match, such
         * as "modal", gives NONE.
         */
        public fun from(strategy: String): RenderStrategy =
            entries.firstOrNull { it.strategy.lowercase() == strategy.lowercase() }
                ?: NONE
    }
}
