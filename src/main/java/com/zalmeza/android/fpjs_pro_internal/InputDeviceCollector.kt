package com.zalmeza.android.fpjs_pro_internal

import android.hardware.input.InputManager
import com.zalmeza.android.fpjs_pro.tools.threading.safeWithTimeout

internal class InputDeviceCollector(private val inputManager: InputManager?) : SignalListProvider {
    override fun getInputDevices(): List<InputDeviceData> {
        // A null manager, id list, device or name throws inside safeWithTimeout, so one gap empties
        // the whole list.
        return OutcomeUtils.getOrDefault(safeWithTimeout {
            inputManager!!.inputDeviceIds!!.map {
                val inputDevice = inputManager.getInputDevice(it)!!
                InputDeviceData(
                    vendor = inputDevice.vendorId.toString(),
                    name = inputDevice.name!!
                )
            }
        }, emptyList())
    }
}
