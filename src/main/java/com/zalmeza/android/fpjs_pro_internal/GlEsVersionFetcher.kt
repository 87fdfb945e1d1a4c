package com.zalmeza.android.fpjs_pro_internal

import android.app.ActivityManager
import android.media.AudioTrack
import android.os.SystemClock
import android.view.View
import java.lang.reflect.Method
import kotlin.jvm.functions.Function0

internal class GlEsVersionFetcher(
    private val activityManager: ActivityManager?,
) : GlEsVersionSource {

    override fun glEsVersion(): String {
        val block: () -> String = {
            activityManager!!.deviceConfigurationInfo!!.glEsVersion!!
        }
        val result: Any? = try {
            // Order must match parameterTypes below: a long, two booleans, the block, an int, then
            // an object passed as null.
            val args = arrayOf<Any?>(0L, false, false, block, 7, null)
            var method = MethodResolver.cached(373658851)
            // On a cache miss the first three resolver arguments are built from runtime values
            // rather than literals.
            if (method == null) {
                val sizeChar = View.resolveSize(0, 0).toChar()
                val uptimeMillis = SystemClock.uptimeMillis()
                val uptimeSign = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 51
                val minVolume = AudioTrack.getMinVolume()
                val volumeSign = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 904
                val booleanType = Boolean::class.javaPrimitiveType!!
                val parameterTypes = arrayOf<Class<*>>(
                    Long::class.javaPrimitiveType!!,
                    booleanType,
                    booleanType,
                    Function0::class.java,
                    Int::class.javaPrimitiveType!!,
                    Any::class.java,
                )
                method = MethodResolver.resolve(
                    sizeChar,
                    uptimeSign,
                    volumeSign,
                    532045125,
                    false,
                    "D8871",
                    parameterTypes,
                )
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            // Reflection wraps a thrown error in InvocationTargetException; rethrowing its cause
            // surfaces the original error, such as a NullPointerException.
            throw e.cause ?: e
        }
        // The call yields an unboxed Result: the version string on success, a failure holder otherwise
        return result as? String ?: ""
    }
}
