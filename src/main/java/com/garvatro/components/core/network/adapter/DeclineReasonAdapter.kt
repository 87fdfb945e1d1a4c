package com.garvatro.components.core.network.adapter

import com.garvatro.components.core.network.model.response.DeclineReason
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * Decline reason adapter mapping JSON values to DeclineReason entries; unknown values throw.
 */
internal class DeclineReasonAdapter {

    @Suppress("UNUSED") // needed by moshi
    @FromJson
    fun fromJson(value: String): DeclineReason {
        // `first` throws NoSuchElementException when no entry matches, so an unrecognised value
        // makes decoding fail.
        return DeclineReason.entries.first { it.value == value }
    }

    @Suppress("UNUSED") // needed by moshi
    @ToJson
    fun toJson(reason: DeclineReason): String {
        return reason.value
    }
}
