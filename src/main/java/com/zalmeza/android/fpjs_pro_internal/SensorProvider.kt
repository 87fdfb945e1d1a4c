package com.zalmeza.android.fpjs_pro_internal

import android.hardware.Sensor
import android.hardware.SensorManager

internal class SensorProvider(private val sensorManager: SensorManager?) : SensorSource {

    // Any failure while reading the sensors yields an empty list.
    override val sensors: List<SensorInfo>
        get() = D8871 {
            // A null manager, sensor name or vendor empties the whole list instead of dropping
            // just one entry.
            sensorManager!!.getSensorList(Sensor.TYPE_ALL)
                .map { SensorInfo(name = it.name!!, vendor = it.vendor!!) }
        }.getOrDefault(emptyList())

}
