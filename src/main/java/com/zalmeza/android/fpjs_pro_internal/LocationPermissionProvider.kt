package com.zalmeza.android.fpjs_pro_internal

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Process
import android.view.ViewConfiguration
import androidx.core.content.ContextCompat
import com.zalmeza.android.fpjs_pro.tools.threading.SafeWithTimeoutProContext
import java.lang.reflect.Method
import kotlin.jvm.functions.Function1
import kotlin.math.sign

/**
 * Reports which location permissions the app currently holds.
 */
class LocationPermissionProvider(
    private val context: Context,
) {
    private fun isGranted(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            permission
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Returns Fine before Coarse when both are granted. An empty list covers both "none granted"
     * and a failed collection.
     */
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
        // Runs the collection through a reflectively resolved method.
        @Suppress("UNCHECKED_CAST")
        val outcome = try {
            // A cached method skips the lookup, so the argument values below are computed only on
            // a cache miss.
            var method = MethodRegistry.cached(-1815327613)
            if (method == null) {
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                // sign is -1, 0 or 1, so nameChar and nameOffset each stay within one of their
                // constants. For example, a positive timeout gives an offset of 222.
                val nameChar = (globalActionKeyTimeout.sign + 40618).toChar()
                // Any fling velocity below 65536 shifts to 0, which leaves the length at 52.
                val nameLength = 52 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                val nameOffset = zoomControlsTimeout.sign + 221
                method = MethodRegistry.resolve(
                    nameChar,
                    nameLength,
                    nameOffset,
                    -1707113179,
                    false,
                    "setPivotYN16904",
                    arrayOf<Class<*>>(
                        java.lang.Long.TYPE,
                        java.lang.Boolean.TYPE,
                        java.lang.Boolean.TYPE,
                        Function1::class.java,
                        Integer.TYPE,
                        Any::class.java,
                    ),
                )
            }
            (method as Method).invoke(null, 0L, false, false, collect, 7, null) as Outcome<List<PermissionState>, Throwable>
        } catch (e: Throwable) {
            // Reflection wraps a thrown exception in InvocationTargetException, so the cause is
            // rethrown to surface the original error. An exception with no cause is rethrown as
            // is.
            throw e.cause ?: e
        }
        return OutcomeUtils.getOrDefault(outcome, emptyList())
    }

    companion object {
        @JvmField
        var tidCallCount = 0

        @JvmField
        var lastTid = 0

        /** Returns the current thread id, refreshing the cached value every 8802833 calls. */
        @JvmStatic
        fun currentTid(): Int {
            // Calls 0, 8802833, 17605666 and so on read Process.myTid(). Every other call returns
            // the stored lastTid, whichever thread makes the call.
            val count = tidCallCount
            tidCallCount = count + 1
            if (count % 8802833 != 0) {
                return lastTid
            }
            lastTid = Process.myTid()
            return lastTid
        }
    }
}
