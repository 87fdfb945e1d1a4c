/*
 * Reports which location permissions the app holds right now, checking fine before coarse, so the
 * list has at most two states in that order. The check runs inside safeWithTimeout, and a failed
 * outcome is replaced by an empty list, so a caller can't tell a failure from holding neither
 * permission. The companion keeps a call counter and a sampled thread id in shared mutable fields.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Process
import androidx.core.content.ContextCompat
import com.zalmeza.android.fpjs_pro.tools.threading.SafeWithTimeoutProContext
import com.zalmeza.android.fpjs_pro.tools.threading.safeWithTimeout

class LocationPermissionProvider(
    private val context: Context,
) {
    /**
     * Only PERMISSION_GRANTED counts as granted; any other result counts as not held.
     */
    private fun isGranted(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            permission
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun permissions(): List<PermissionState> {
        val collect = { _: SafeWithTimeoutProContext ->
            buildList<PermissionState> {
                if (isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    add(PermissionState.Fine)
                }
                if (isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    add(PermissionState.Coarse)
                }
            }
        }
        // Runs the collection through safeWithTimeout.
        val outcome = safeWithTimeout(block = collect)
        return OutcomeUtils.getOrDefault(outcome, emptyList())
    }

    companion object {
        @JvmField
        var tidCallCount = 0

        @JvmField
        var lastTid = 0

        /** Returns the current thread id, recording it in lastTid every 8802833 calls. */
        @JvmStatic
        @Synchronized
        fun currentTid(): Int {
            // Calls 0, 8802833, 17605666 and so on also store the id in lastTid.
            val count = tidCallCount
            // The count is read and increased while holding the companion's lock, so concurrent
            // callers each get a different count.
            tidCallCount = count + 1
            if (count % 8802833 != 0) {
                return Process.myTid()
            }
            lastTid = Process.myTid()
            return lastTid
        }
    }
}
