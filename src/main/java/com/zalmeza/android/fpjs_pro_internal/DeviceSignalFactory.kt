/*
 * Builds the two signal-gathering objects, SignalCollector and SignalsBundle, by wiring each one
 * to the providers and sources it reads from. Context-bound providers receive Android system
 * services, the content resolver or storage statistics. Each of these is obtained through
 * safeCall, so a failing lookup reaches the provider as null rather than as an exception. The
 * factory keeps no state, and each public call creates fresh instances of every dependency.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.app.ActivityManager
import android.content.Context
import android.hardware.SensorManager
import android.hardware.input.InputManager
import android.os.Environment
import android.os.StatFs
import java.lang.reflect.Method
import kotlin.jvm.functions.Function0

internal object DeviceSignalFactory {

    private fun packageProvider(context: Context): PackageProvider = PackageProvider(context)
    private fun displayMetricsSource(): DisplayMetricsSource = DisplayMetricsSourceImpl()
    private fun screenInfo(): ScreenInfo = ScreenInfo()
    private fun buildInfo(): BuildInfo = BuildInfo()
    private fun miscSource(): MiscSource = MiscSource()

    // Factories with context
    private fun activityManagerProvider(context: Context): ActivityManagerProvider =
        ActivityManagerProviderImpl(
            safeCall { context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager },
            safeCall { StatFs(Environment.getDataDirectory().absolutePath) },
            safeCall {
                // Only a mounted external storage with a readable cache directory is measured
                if (Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED &&
                    Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED_READ_ONLY
                ) {
                    // Any external storage state other than mounted or mounted read-only gives the
                    // provider no external storage statistics.
                    null
                } else {
                    // externalCacheDir may be null or throw; runCatching turns an exception into
                    // null, which then fails the check below.
                    val file = runCatching { context.externalCacheDir }.getOrNull()
                    if (file != null && file.exists() && file.canRead()) {
                        // The StatFs constructor can throw for an unusable path; runCatching turns
                        // that into null instead of letting it reach safeCall.
                        runCatching { StatFs(file.absolutePath) }.getOrNull()
                    } else {
                        null
                    }
                }
            }
        )

    /**
     * Unlike activityManagerProvider, this uses a hard cast, so a service that is not an
     * ActivityManager throws inside the block and is left to safeCall's failure handling.
     */
    private fun activityManagerWrapper(context: Context): ActivityManagerWrapper =
        ActivityManagerWrapper(safeCall { context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager })


    private fun sensorProvider(context: Context): SensorProvider =
        SensorProvider(safeCall { context.getSystemService(Context.SENSOR_SERVICE) as? SensorManager })


    private fun inputProvider(context: Context): InputProvider =
        InputProvider(safeCall { context.getSystemService(Context.INPUT_SERVICE) as? InputManager })

    /**
     * This and secureSettingsProvider each fetch the same context's content resolver through
     * separate safeCall invocations.
     */
    private fun contentResolverProvider(context: Context): ContentResolverProvider =
        ContentResolverProvider(safeCall { context.contentResolver })

    private fun secureSettingsProvider(context: Context): SecureSettingsProvider =
        SecureSettingsProvider(safeCall { context.contentResolver })

    // Runs the block through the safe-call helper that is looked up by reflection;
    // a failed result yields null.
    private fun <T> safeCall(block: () -> T): T? {
        val result = try {
            // Reuses the cached Method when one is present and otherwise loads it. A result that
            // is not a Method throws ClassCastException, which the catch below rethrows unchanged.
            val method = (MethodLoader.cached(373658851)
                ?: MethodLoader.load(
                    '\u0000', 52, 904, 532045125, false, "D8871",
                    arrayOf<Class<*>>(
                        java.lang.Long.TYPE,
                        java.lang.Boolean.TYPE,
                        java.lang.Boolean.TYPE,
                        Function0::class.java,
                        java.lang.Integer.TYPE,
                        Any::class.java,
                    )
                )) as Method
            // The null receiver makes this a static call; the six arguments follow the parameter
            // types listed above, with the block in fourth place.
            method.invoke(null, 0L, false, false, block, 7, null)
        } catch (e: Throwable) {
            // Reflection wraps the helper's own exception in InvocationTargetException, so its
            // cause is rethrown to surface the real error; a throwable without a cause propagates
            // as is.
            throw e.cause ?: e
        }
        // The helper returns an unboxed Result; wrapping it again lets getOrNull() recognise a failure
        @Suppress("UNCHECKED_CAST")
        return Result.success(result).getOrNull() as T?
    }

    /**
     * Builds a new collector from eight dependencies in constructor order, with fresh context-free
     * sources on every call.
     */
    @JvmStatic
    fun signalCollector(context: Context): SignalCollector =
        SignalCollector(
            screenInfo(),
            activityManagerProvider(context),
            sensorProvider(context),
            inputProvider(context),
            packageProvider(context),
            displayMetricsSource(),
            activityManagerWrapper(context),
            miscSource(),
        )

    /**
     * Pairs the two content-resolver providers with build info, obtaining the resolver anew on
     * each call.
     */
    @JvmStatic
    fun signalsBundle(context: Context): SignalsBundle = SignalsBundle(
        contentResolverProvider(context),
        secureSettingsProvider(context),
        buildInfo(),
    )

}
