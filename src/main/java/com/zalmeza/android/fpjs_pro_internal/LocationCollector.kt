/*
 * Builds a location snapshot from the sensor list and, when sensors exist and collection is
 * enabled, a location fix. It first asks settings for a current location within the timeout, then
 * falls back to the last known location using only the time left. Exceptions become a Failure
 * outcome instead of propagating.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.location.Location
import com.zalmeza.android.fpjs_pro.tools.threading.safeWithTimeout

internal class LocationCollector(
    private val settings: LocationSettings,
    private val provider: SensorSource,
    private val enabled: Boolean,
    private val timeoutMillis: Long,
) {
    fun collect(): Outcome<LocationSnapshot, Throwable> {
        val result = runCatching {
            val sensors = provider.getSensors()
            val locationResult = when {
                // With no sensors or collection disabled, nothing is fetched and the pair holds
                // LongPair.zero() instead of measured start and end times.
                sensors.isEmpty() || !enabled -> LocationSnapshot(
                    location = null,
                    enabled = enabled,
                    sensors = sensors,
                    timestamp = timeoutMillis,
                    pair = LongPair.zero(),
                )
                else -> {
                    val start = System.currentTimeMillis()
                    val fastLocation = fetchLocation(timeoutMillis)
                    if (fastLocation != null) {
                        LocationSnapshot(
                            location = fastLocation,
                            enabled = enabled,
                            sensors = sensors,
                            timestamp = timeoutMillis,
                            pair = LongPair(start, System.currentTimeMillis()),
                        )
                    } else {
                        // The fallback gets what is left of the budget: with timeoutMillis 5000
                        // and 3200 ms spent, it gets 1800 ms; if nothing is left, it is skipped.
                        val remaining = timeoutMillis - (System.currentTimeMillis() - start)
                        val networkLocation = if (remaining > 0) {
                            fetchLastLocation(remaining)
                        } else {
                            null
                        }

                        LocationSnapshot(
                            location = networkLocation,
                            enabled = enabled,
                            sensors = sensors,
                            timestamp = timeoutMillis,
                            pair = LongPair(start, System.currentTimeMillis()),
                        )
                    }
                }
            }
            Success(locationResult)
        }
        // Exceptions from the sensor query or snapshot building are returned as Failure, not
        // thrown.
        return result.getOrElse { Failure(it) }
    }

    private fun fetchLocation(timeout: Long): Location? {
        val block = { _: Any? -> settings.currentLocation(timeout) }
        // Runs the block through the timeout helper.
        val outcome = safeWithTimeout(timeout, block)
        // A null default means the caller sees a missing fix, not an error.
        return OutcomeUtils.getOrDefault(outcome, null)
    }

    private fun fetchLastLocation(timeout: Long): Location? {
        val block = { _: Any? -> settings.lastKnownLocation() }
        // Runs the block through the timeout helper.
        val outcome = safeWithTimeout(timeout, block)
        return OutcomeUtils.getOrDefault(outcome, null)
    }
}
