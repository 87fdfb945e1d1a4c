/*
 * Returns the app's cache directory path and ignores the timeout context it is passed; the
 * companion re-reads the runtime's total memory on one call per cycle and otherwise hands back the
 * stored value.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.Context
import com.zalmeza.android.fpjs_pro.tools.threading.SafeWithTimeoutProContext

internal class CacheDirPathLambda(private val appContext: Context) :
    (SafeWithTimeoutProContext) -> String {
    override fun invoke(context: SafeWithTimeoutProContext): String {
        return appContext.cacheDir.absolutePath
    }

    companion object {
        @JvmField
        var callCounter = 0
        @JvmField
        var totalMemory = 0

        // Refreshes the cached value only on the first of every 5,279,285 calls
        @JvmStatic
        fun nextTotalMemory(): Int {
            // The index is taken before the increment, so call 0 refreshes the value and calls 1
            // to 5,279,284 reuse it.
            val index = callCounter % 5_279_285
            callCounter++

            return if (index == 0) {
                val currentTotalMemory = Runtime.getRuntime().totalMemory()
                totalMemory = currentTotalMemory.toInt()
                totalMemory
            } else {
                totalMemory
            }
        }
    }
}
