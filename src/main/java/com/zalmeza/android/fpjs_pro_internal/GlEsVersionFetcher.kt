/*
 * Reports the device's OpenGL ES version from the activity manager's configuration info, and
 * returns an empty string when it cannot be read.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.app.ActivityManager
import com.zalmeza.android.fpjs_pro.tools.threading.safeWithTimeout

internal class GlEsVersionFetcher(
    private val activityManager: ActivityManager?,
) : GlEsVersionSource {

    override fun glEsVersion(): String {
        // A null at any step of this chain throws inside the block.
        val block: () -> String = {
            activityManager!!.deviceConfigurationInfo!!.glEsVersion!!
        }
        val result = safeWithTimeout { block() }
        // The version string on success, "" on a failure
        return OutcomeUtils.getOrDefault(result, "")
    }
}
