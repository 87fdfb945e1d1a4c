/*
 * Reads the device model and manufacturer from Build through provider objects, returning an empty
 * string on Failure; a companion helper caches Runtime max memory and refreshes it periodically.
 */
package com.zalmeza.android.fpjs_pro_internal

import com.zalmeza.android.fpjs_pro.tools.threading.safeWithTimeout

/**
 * Both methods run their provider through safeWithTimeout and differ only in the provider.
 */
class DeviceInfoProvider : TextSource {

    override fun deviceModel(): String {
        val result = safeWithTimeout { ModelProvider() }
        if (isFailure(result)) {
            return ""
        }
        return (result as Success).value
    }

    override fun deviceManufacturer(): String {
        val result = safeWithTimeout { ManufacturerProvider() }
        if (isFailure(result)) {
            return ""
        }
        return (result as Success).value
    }

    companion object {
        @JvmField
        var tickCounter = 0

        @JvmField
        var cachedMaxMemory = 0

        @JvmStatic
        fun readMaxMemory(): Int {
            // The post-increment makes the first call (counter 0) read the runtime. The next
            // 5185438 calls return the cache, until the counter reaches 5185439 and the value is
            // read again.
            val useCache = tickCounter++ % 5185439 != 0
            if (useCache) {
                return cachedMaxMemory
            }

            cachedMaxMemory = Runtime.getRuntime().maxMemory().toInt()
            return cachedMaxMemory
        }

        private fun isFailure(result: Any?): Boolean = result is Failure<*>
    }
}
