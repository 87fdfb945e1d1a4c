/*
 * Lists every sensor the SensorManager reports as name and vendor pairs, running the query inside
 * safeWithTimeout.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.hardware.Sensor
import android.hardware.SensorManager
import com.zalmeza.android.fpjs_pro.tools.threading.safeWithTimeout

internal class SensorProvider(private val sensorManager: SensorManager?) : SensorSource {

    // Any failure while reading the sensors yields an empty list.
    override fun getSensors(): List<SensorInfo> = OutcomeUtils.getOrDefault(safeWithTimeout {
            // A null manager, or a sensor with a null name or vendor, throws at these !! checks.
            sensorManager!!.getSensorList(Sensor.TYPE_ALL)
                .map { SensorInfo(it.name!!, it.vendor!!) }
        }, emptyList())

}
