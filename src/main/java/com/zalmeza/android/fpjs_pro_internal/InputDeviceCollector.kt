package com.zalmeza.android.fpjs_pro_internal

import android.hardware.input.InputManager

internal class InputDeviceCollector(private val inputManager: InputManager?) : SignalListProvider<InputDeviceData> {
    override fun getSignalList(): List<InputDeviceData> {
        // A null manager, id list, device or name throws inside executeSafe, so one gap empties
        // the whole list.
        return executeSafe {
            inputManager!!.inputDeviceIds!!.map {
                val inputDevice = inputManager.getInputDevice(it)!!
                InputDeviceData(
                    vendorId = inputDevice.vendorId.toString(),
                    productName = inputDevice.name!!
                )
            }
        }.getOrDefault(emptyList())
    }
}
