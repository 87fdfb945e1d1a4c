/*
 * Creates a new Geocoder bound to the app context and the US locale on each invocation and ignores
 * the timeout context; the companion caches the uptime in milliseconds and re-reads it on one call
 * per cycle.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.Context
import android.location.Geocoder
import android.os.SystemClock
import com.zalmeza.android.fpjs_pro.tools.threading.SafeWithTimeoutProContext
import java.util.Locale

internal class IntSource(private val appContext: Context) : (SafeWithTimeoutProContext) -> Geocoder {
    override fun invoke(context: SafeWithTimeoutProContext): Geocoder {
        return getGeocoder(context)
    }

    fun getGeocoder(context: SafeWithTimeoutProContext): Geocoder {
        return Geocoder(appContext, Locale.US)
    }

    companion object {
        @JvmField
        var callCounter = 0
        @JvmField
        var uptime = 0

        // Refreshes the cached value only on the first of every 7,318,464 calls
        @JvmStatic
        fun nextUptime(): Int {
            val index = callCounter % 7_318_464
            callCounter++

            return if (index == 0) {
                val msAfterBoot = SystemClock.uptimeMillis()
                // toInt keeps only the low 32 bits, so an uptime beyond about 24.8 days
                // (2,147,483,647 ms) wraps.
                uptime = msAfterBoot.toInt()
                uptime
            } else {
                uptime
            }
        }
    }
}
