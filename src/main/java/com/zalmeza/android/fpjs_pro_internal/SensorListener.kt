/*
 * Stores the first three values of each sensor event in a shared list and counts down a latch per
 * event, so a waiting thread can resume; the companion also returns process CPU time, re-read only
 * on some calls.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.os.Process
import java.util.LinkedList
import java.util.concurrent.CountDownLatch

internal class SensorListener(
    private val latch: CountDownLatch,
    private val values: LinkedList<List<Float>>
) : SensorEventListener {
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit

    override fun onSensorChanged(event: SensorEvent?) {
        // The latch counts down before the null check, so a null event still counts toward the
        // wait.
        latch.countDown()
        event?.values?.let {
            values.add(listOf(it[0], it[1], it[2]))
        }
    }

    companion object {
        private const val period = 7493607
        @JvmField
        var callCount: Int = 0
        @JvmField
        var cachedCpuTime: Int = 0

        // Refreshes the cached CPU time once every [period] calls.
        @JvmStatic
        fun readCpuTime(): Int {
            // Call 0 and each multiple of period re-read the CPU time; all other calls return the
            // cached value.
            val current = callCount % period
            callCount++
            return if (current == 0) {
                cachedCpuTime = Process.getElapsedCpuTime().toInt()
                cachedCpuTime
            } else {
                cachedCpuTime
            }
        }
    }
}
