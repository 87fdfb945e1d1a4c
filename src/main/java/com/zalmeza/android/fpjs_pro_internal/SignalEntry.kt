/*
 * Holds a mutable record of signal fields, each volatile so that a write on one thread is seen by
 * readers on others, and its toString gives an empty string. The companion keeps a shared call
 * counter and a cached Int that is refreshed through an external call.
 */
package com.zalmeza.android.fpjs_pro_internal

internal data class SignalEntry(
    @JvmField @Volatile var name: String? = null,
    @JvmField @Volatile var deviceId: String? = null,
    @JvmField @Volatile var kind: Int? = null,
    @JvmField @Volatile var flags: Int = 0,
    @JvmField @Volatile var startTime: Long? = null,
    @JvmField @Volatile var endTime: Long? = null,
    @JvmField @Volatile var firstSeen: Long? = null,
    @JvmField @Volatile var lastSeen: Long? = null,
    @JvmField @Volatile var lastUpdated: Long? = null,
    @JvmField @Volatile var expiry: Long? = null
) {
    override fun toString(): String = ""

    companion object {
        @JvmField
        var cachedValue = 0
        @JvmField
        var initCounter = 0

        /**
         * Returns the cached value, refreshing it on the first call and then once every 8977803 calls.
         */
        @JvmStatic
        fun loadCachedValue(): Int {
            val mask = 8977803
            val key = 1651540146

            // The value before the increment is tested, so the first call sees 0 and refreshes,
            // and later refreshes fall at counts 8977803, 17955606 and so on.
            val c = initCounter.also {
                initCounter = it + 1
            }

            if (c % mask == 0) {
                cachedValue = com.datadog.android.rum.internal.domain.accessibility.a_2.c(key)
            }

            return cachedValue
        }
    }

}
