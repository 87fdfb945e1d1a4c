/*
 * Reports the device's total RAM and total data storage in bytes, from
 * ActivityManager.MemoryInfo.totalMem and the data-partition StatFs. Each value is computed by a
 * Function0 block that runs through safeWithTimeout. A failure from the run becomes 0.
 * getTotalStorage and readStatFs both go through dispatch, and the total-storage block calls
 * readStatFs back to reach the StatFs.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.app.ActivityManager
import android.os.StatFs
import com.zalmeza.android.fpjs_pro.tools.threading.safeWithTimeout
import kotlin.jvm.functions.Function0
import util.CommonUtils

class StorageInfoProvider(
    private val activityManager: ActivityManager?,
    private val dataStatFs: StatFs?,
    private val externalStatFs: StatFs?
) : ActivityManagerProvider {
    override fun getTotalMemory(): Long {
        // A local class cannot reach the private activityManager field through its owner, so it
        // reads it through the companion getter.
        class TotalMemoryFunction(private val owner: StorageInfoProvider) : Function0<Long> {
            override fun invoke(): Long {
                return readTotalMemory()
            }

            fun readTotalMemory(): Long {
                val mi = ActivityManager.MemoryInfo()
                // If activityManager is null, the !! throws NullPointerException inside the block,
                // and the run reports it as a failure.
                getActivityManager(owner)!!.getMemoryInfo(mi)
                return mi.totalMem
            }
        }

        val function = TotalMemoryFunction(this)
        // The runner is looked up reflectively and returns a Result holding the block's value
        // The block runs through safeWithTimeout; a failure leaves no value
        var result: Any? = OutcomeUtils.getOrDefault(safeWithTimeout { function() }, null)
        // A failed run yields 0 rather than an exception.
        if (isFailure(result)) {
            result = 0L
        }
        return (result as Number).toLong()
    }

    override fun getTotalStorage(): Long {
        // noiseA and noiseB are drawn before the two inline values. dispatch therefore receives
        // the third and fourth draws as noise1 and noise2. The route keys sum to 1 here and to 0
        // in readStatFs, and that sum enters the mixed value. The result is cast to Long, so this
        // call depends on dispatch taking the compute route.
        val noiseA = NoiseInts.next()
        val noiseB = NoiseInts.next()
        return dispatch(arrayOf<Any?>(this), NoiseInts.next(), -1952650591, NoiseInts.next(), noiseB,
            1952650592, noiseA) as Long
    }

    companion object {
        private fun isFailure(result: Any?): Boolean = result == null

        @JvmStatic
        fun getActivityManager(provider: StorageInfoProvider): ActivityManager? = provider.activityManager

        /**
         * Expects args[0] to be the provider. It returns the data StatFs, never the external one.
         */
        private fun statFsOf(args: Array<Any?>): Any? = (args[0] as StorageInfoProvider).dataStatFs

        @JvmStatic
        fun readStatFs(provider: StorageInfoProvider): StatFs? {
            val noiseA = NoiseInts.next()
            val noiseB = NoiseInts.next()
            return dispatch(arrayOf<Any?>(provider), NoiseInts.next(), 1688170046, NoiseInts.next(), noiseB,
                -1688170046, noiseA) as StatFs?
        }

        // Either returns the data StatFs or computes the total storage, depending on the route keys
        @JvmStatic
        fun dispatch(
            args: Array<Any?>, noise1: Int, route: Int, noise2: Int, noise3: Int, routeCheck: Int, noise4: Int
        ): Any? {
            // The three terms are bitwise combinations of route, routeCheck and noise4, weighted
            // into the test's second argument.
            val notRoute = route.inv()
            val term1 = (notRoute or noise4).inv() or routeCheck
            val term2 = (notRoute or noise4.inv()).inv() or (routeCheck.inv() or notRoute).inv() or
                (routeCheck or route or noise4).inv()
            val term3 = (noise4 or routeCheck).inv()
            val mixed = CommonUtils.squareOfLinear(noise2, 135932771, -813770285 * noise1 + (routeCheck + route + noise3))
            // Any test result other than 1 returns the StatFs. readStatFs casts to StatFs? and so
            // relies on this branch.
            if (CommonUtils.squareLinearScaled(mixed, 460980224,
                    -2006650391 * noise2 + (1918847289 * noise1 + (1149713731 * noise3
                    + (term3 * 360 + (term2 * -360 + (term1 * -720 + (route * 1149714091 + (routeCheck * 1149714451 + 247108311))))))),
                    -1418592256,
                    -1308753920 * mixed + (-366739456 * noise2 + (1331953664 * noise1 + (277610496 * noise3 + (-2022838664 * term3
                    + (2022838664 * term2 + (-249289968 * term1 + (-1745228167 * route + (526900465 * routeCheck + 74317824))))))))) != 1) {
                return statFsOf(args)
            }
            val provider = args[0] as StorageInfoProvider
            val function = TotalStorageFunction(provider)
            var result: Any? = OutcomeUtils.getOrDefault(safeWithTimeout { function() }, null)
            // As in getTotalMemory, a failed run is reported as 0.
            if (isFailure(result)) {
                result = 0L
            }
            return (result as Number).toLong()
        }
    }
}
