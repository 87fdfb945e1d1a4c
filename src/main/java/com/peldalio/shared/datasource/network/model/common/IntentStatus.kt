/*
 * Lists intent statuses, each paired with a string that from maps back to its constant.
 */
package com.peldalio.shared.datasource.network.model.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
enum class IntentStatus(val status: String) : Parcelable {
    PROCESSED("processed"),

    UNPROCESSED("unprocessed"),

    TIME_EXPIRED("timeExpired"),

    CLOSED("closed");

    companion object {
        /**
         * Matching is exact and case-sensitive; for an unknown string, first throws
         * NoSuchElementException.
         */
        fun from(status: String): IntentStatus = entries.first { it.status == status }
    }
}
