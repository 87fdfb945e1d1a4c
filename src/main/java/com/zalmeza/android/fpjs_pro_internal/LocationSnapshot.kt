/*
 * Bundles a location reading with its enabled flag, sensors, timestamp and pair, and adds a shared
 * call counter that throttles reads of the uptime clock.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.location.Location
import android.os.SystemClock

data class LocationSnapshot(
    val location: Location?,
    val enabled: Boolean,
    val sensors: List<SensorInfo>,
    val timestamp: Long,
    val pair: LongPair
) {
    /**
     * This always returns an empty string, so logging a snapshot shows none of its fields.
     */
    override fun toString(): String = ""

    companion object {
        @JvmField
        var callCounter = 0

        @JvmField
        var timestampBase = 0

        // Re-reads the uptime clock only once every 8499434 calls and otherwise returns the cached value.
        @JvmStatic
        fun nextTimestamp(): Int {
            // The counter starts at 0, so the first call refreshes and the next refresh is the
            // 8499435th call.
            val shouldRefresh = callCounter % 8499434 == 0
            callCounter++

            if (shouldRefresh) {
                // toInt keeps only the low 32 bits of the millisecond uptime.
                timestampBase = SystemClock.elapsedRealtime().toInt()
            }

            return timestampBase
        }

    }
}
