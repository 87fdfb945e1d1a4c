package com.zalmeza.android.fpjs_pro_internal

import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

/**
 * Both methods call the same reflected static method and differ only in the Function0 they pass.
 */
class DeviceInfoProvider : TextSource {

    override fun deviceModel(): String {
        // Order and types must match parameterTypes below: long, boolean, boolean, Function0, int,
        // Any.
        val args = arrayOf<Any?>(0L, false, false, ModelProvider, 7, null)
        val result: Any? = try {
            // Both methods share this cache id, so whichever resolves first supplies the Method
            // the other reuses.
            var method = ReflectionHelper.findCachedMethod(373658851)
            if (method == null) {
                val seed = (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
                val offset = 52 - KeyEvent.normalizeMetaState(0)
                val length = 904 - View.combineMeasuredStates(0, 0)
                val parameterTypes = arrayOf<Class<*>>(
                    Long::class.javaPrimitiveType!!,
                    Boolean::class.javaPrimitiveType!!,
                    Boolean::class.javaPrimitiveType!!,
                    Function0::class.java,
                    Int::class.javaPrimitiveType!!,
                    Any::class.java
                )
                method = ReflectionHelper.resolveMethod(seed, offset, length, 532045125, false, "D8871", parameterTypes)
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            // Unwraps InvocationTargetException so callers see the invoked method's own exception;
            // falls back to e when there is no cause.
            throw e.cause ?: e
        }
        // A failed Result becomes an empty string instead of an exception.
        if (isFailure(result)) {
            return ""
        }
        return result as String
    }

    override fun deviceManufacturer(): String {
        val args = arrayOf<Any?>(0L, false, false, ManufacturerProvider, 7, null)
        val result: Any? = try {
            var method = ReflectionHelper.findCachedMethod(373658851)
            if (method == null) {
                val seed = KeyEvent.getDeadChar(0, 0).toChar()
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                val offset = 53 - java.lang.Long.signum(zoomControlsTimeout)
                val length = 904 - ExpandableListView.getPackedPositionGroup(0L)
                val parameterTypes = arrayOf<Class<*>>(
                    Long::class.javaPrimitiveType!!,
                    Boolean::class.javaPrimitiveType!!,
                    Boolean::class.javaPrimitiveType!!,
                    Function0::class.java,
                    Int::class.javaPrimitiveType!!,
                    Any::class.java
                )
                method = ReflectionHelper.resolveMethod(seed, offset, length, 532045125, false, "D8871", parameterTypes)
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        if (isFailure(result)) {
            return ""
        }
        return result as String
    }

    companion object {
        @JvmField
        var tickCounter = 0

        @JvmField
        var cachedMaxMemory = 0

        @JvmStatic
        fun readMaxMemory(): Int {
            // Refreshes on the first call (counter 0), then once every 5185439 calls; other calls
            // return the cached value.
            val useCache = tickCounter++ % 5185439 != 0
            if (useCache) {
                return cachedMaxMemory
            }

            // maxMemory() is a Long; Long.MAX_VALUE, meaning no limit, truncates to -1 here.
            cachedMaxMemory = Runtime.getRuntime().maxMemory().toInt()
            return cachedMaxMemory
        }

        // The reflected method returns an unboxed kotlin.Result; a failure is stored as Result.Failure.
        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
        private fun isFailure(result: Any?): Boolean = result is Result.Failure
    }
}
