/*
 * When the collector's state reports the sensor as available, collects from it using maxSamples,
 * delayUs and fallback; otherwise returns an empty list.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.hardware.Sensor
import java.util.concurrent.Callable

internal class SensorStateTask<V>(
    private val collector: SensorCollector,
    private val sensor: Sensor
) : Callable<Any> {
    override fun call(): Any {
        val state = stateOf(collector)
        return if (state.available) {
            collect(
                collector,
                sensor,
                state.maxSamples,
                state.delayUs,
                state.fallback
            )
        } else {
            // An unavailable state yields an empty list, not null.
            emptyList<List<Float>>()
        }
    }
}
