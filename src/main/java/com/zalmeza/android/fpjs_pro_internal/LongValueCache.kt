/*
 * Holds one process-wide ConcurrentHashMap from String keys to Long values, typed as a read-only
 * Map. getCache returns that same map and is exposed to JVM callers under the name D8871.
 */
package com.zalmeza.android.fpjs_pro_internal

import java.util.concurrent.ConcurrentHashMap

object LongValueCache {
    private var seed = 0
    private var cycle = 0
    private var phase = 1
    private val cache: Map<String, Long> = ConcurrentHashMap<String, Long>()
    private var drift = 1

    init {
        val current = seed
        drift = ((current and 0x75) + (current or 0x75)) % 128
    }

    /**
     * Returns the shared map of recorded values.
     *
     * @return the cache
     */
    @JvmName("D8871")
    fun getCache(): Map<String, Long> {
        val step = cycle + 97
        phase = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return cache
    }
}
