/*
 * When the collector's state is enabled, collects from one sensor using its sampleRate, timeoutMs
 * and outcome; otherwise returns an empty list.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.hardware.Sensor
import java.util.concurrent.Callable

internal class SensorReadTask<V>(
    private val collector: SensorCollector,
    private val sensor: Sensor
) : Callable<Any> {
    override fun call(): Any {
        val state = stateOf(collector)
        return if (state.enabled) {
            collect(
                collector,
                sensor,
                state.sampleRate,
                state.timeoutMs,
                state.outcome
            )
        } else {
            // A disabled state yields an empty list, not null.
            emptyList<List<Float>>()
        }
    }
}
