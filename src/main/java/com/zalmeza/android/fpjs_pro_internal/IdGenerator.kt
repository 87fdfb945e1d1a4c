/*
 * Reads the global automatic time zone setting through the content resolver of a
 * TimeZoneInfoProvider. Separately, it keeps a rarely refreshed cache of the runtime's total
 * memory in shared static counters.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.provider.Settings

internal class IdGenerator(
    private val timeZoneInfoProvider: TimeZoneInfoProvider
) : () -> Int? {
    /**
     * Throws a NullPointerException if the provider has no content resolver, and getInt without a
     * default throws when the setting is absent.
     */
    override fun invoke(): Int {
        return Settings.Global.getInt(
            TimeZoneInfoProvider.contentResolverOf(timeZoneInfoProvider)!!,
            Settings.Global.AUTO_TIME_ZONE
        )
    }

    companion object {
        @JvmField
        var callCount = 0

        @JvmField
        var totalMemory = 0

        // Refreshes the cached total memory only on every 9064616th call.
        @JvmStatic
        fun cachedTotalMemory(): Int {
            // callCount starts at 0, so the first call refreshes, calls 1 to 9064615 return the
            // cached value, and call 9064616 refreshes again.
            val count = callCount
            val remainder = count % 9064616
            callCount = count + 1
            if (remainder != 0) {
                return totalMemory
            }
            // toInt keeps only the low 32 bits of the byte count.
            totalMemory = Runtime.getRuntime().totalMemory().toInt()
            return totalMemory
        }
    }
}
