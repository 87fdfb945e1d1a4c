/*
 * Defines the two supported intent operations. Each one keeps its wire string, which is used both
 * for serialization and for reverse lookup.
 */
package com.peldalio.shared.datasource.network.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
enum class IntentOperation(
    val operation: String,
) : Parcelable {
    @SerialName("purchase")
    PURCHASE("purchase"),

    @SerialName("authorize")
    AUTHORIZE("authorize");

    companion object {
        /**
         * Compares the given text exactly, case included, with each entry's operation string. Any
         * unmatched value returns null rather than throwing.
         */
        fun from(operation: String): IntentOperation? {
            return entries.firstOrNull { it.operation == operation }
        }
    }
}
