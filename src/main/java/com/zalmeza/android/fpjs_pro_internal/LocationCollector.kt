package com.zalmeza.android.fpjs_pro_internal

import android.graphics.Color
import android.location.Location
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.jvm.functions.Function1

internal class LocationCollector(
    private val settings: LocationSettings,
    private val provider: SensorListProvider,
    private val enabled: Boolean,
    private val timeoutMillis: Long,
) {
    /**
     * Any throw inside runCatching, including causes rethrown by the reflective calls, reaches the
     * caller through the returned Outcome instead of propagating.
     */
    fun collect(): Outcome<LocationResult, Throwable> {
        val result = runCatching {
            val sensors = provider.getSensors()
            val locationResult = when {
                // With no sensors or collection disabled, no lookup is made and the interval is
                // zero.
                sensors.isEmpty() || !enabled -> LocationResult(
                    location = null,
                    enabled = enabled,
                    sensors = sensors,
                    timeoutMillis = timeoutMillis,
                    timeInterval = LongPair.zero(),
                )
                else -> {
                    // Taken before the first lookup, so each reported interval spans every attempt
                    // made.
                    val start = System.currentTimeMillis()
                    val fastLocation = fetchLocation(timeoutMillis)
                    if (fastLocation != null) {
                        LocationResult(
                            location = fastLocation,
                            enabled = enabled,
                            sensors = sensors,
                            timeoutMillis = timeoutMillis,
                            timeInterval = LongPair(start, System.currentTimeMillis()),
                        )
                    } else {
                        // The last-known lookup gets only the unspent budget: timeout 5000 with
                        // 3200 used leaves 1800.
                        val remaining = timeoutMillis - (System.currentTimeMillis() - start)
                        // A spent or overrun budget skips the second lookup and reports a null
                        // location.
                        val networkLocation = if (remaining > 0) {
                            fetchLastLocation(remaining)
                        } else {
                            null
                        }

                        LocationResult(
                            location = networkLocation,
                            enabled = enabled,
                            sensors = sensors,
                            timeoutMillis = timeoutMillis,
                            timeInterval = LongPair(start, System.currentTimeMillis()),
                        )
                    }
                }
            }
            Success(locationResult)
        }
        return OutcomeConversions.flatten(OutcomeConversions.fromResult(result))
    }

    private fun fetchLocation(timeout: Long): Location? {
        val block = { _: Any? -> settings.currentLocation(timeout) }
        // Runs the block through the timeout helper, resolved and cached by reflection.
        val outcome = try {
            // Shares its cache key with fetchLastLocation, so whichever runs first resolves the
            // method and later calls reuse it.
            val method = ReflectionCache.lookup(-1815327613) ?: ReflectionCache.resolve(
                Char((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 40619),
                52 - (ViewConfiguration.getTapTimeout() shr 16),
                222 - View.resolveSizeAndState(0, 0, 0),
                -1707113179,
                false,
                "setPivotYN16904",
                arrayOf<Class<*>>(
                    java.lang.Long.TYPE,
                    java.lang.Boolean.TYPE,
                    java.lang.Boolean.TYPE,
                    Function1::class.java,
                    java.lang.Integer.TYPE,
                    Any::class.java,
                ),
            )
            // A null receiver means a static method is called, with the timeout and block as
            // arguments.
            @Suppress("UNCHECKED_CAST")
            (method as Method).invoke(null, timeout, false, false, block, 6, null) as Outcome<Location?, Throwable>
        } catch (e: Throwable) {
            // Method.invoke wraps a thrown exception; rethrowing its cause surfaces the block's
            // own exception.
            throw e.cause ?: e
        }
        // A failed or timed-out outcome yields null rather than an exception.
        return OutcomeUtils.getOrDefault(outcome, null)
    }

    private fun fetchLastLocation(timeout: Long): Location? {
        val block = { _: Any? -> settings.lastKnownLocation() }
        // Runs the block through the timeout helper, resolved and cached by reflection.
        val outcome = try {
            val method = ReflectionCache.lookup(-1815327613) ?: ReflectionCache.resolve(
                Char(40619 - Color.alpha(0)),
                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 52,
                222 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                -1707113179,
                false,
                "setPivotYN16904",
                arrayOf<Class<*>>(
                    java.lang.Long.TYPE,
                    java.lang.Boolean.TYPE,
                    java.lang.Boolean.TYPE,
                    Function1::class.java,
                    java.lang.Integer.TYPE,
                    Any::class.java,
                ),
            )
            @Suppress("UNCHECKED_CAST")
            (method as Method).invoke(null, timeout, false, false, block, 6, null) as Outcome<Location?, Throwable>
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        return OutcomeUtils.getOrDefault(outcome, null)
    }
}
