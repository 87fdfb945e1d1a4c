package com.zalmeza.android.fpjs_pro_internal

/**
 * Data class that represents device input data.
 * @property name device name
 * @property vendor device vendor
 */
data class InputDeviceData(
    val name: String,
    val vendor: String,
)
