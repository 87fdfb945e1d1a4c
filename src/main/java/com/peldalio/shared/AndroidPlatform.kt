/*
 * Describes the Android device to shared code through Platform. name gives the OS API level, e.g.
 * Android 34, and deviceInfo joins many android.os.Build fields into one comma-separated string.
 * Both values are computed once, when an instance is created.
 */
package com.peldalio.shared

import android.os.Build

class AndroidPlatform : Platform {
    override val name: String = "Android ${Build.VERSION.SDK_INT}"
    override val deviceInfo: String = "Android Device Info, " +
            "SDK: ${Build.VERSION.SDK_INT}, " +
            "Model: ${Build.MODEL}, " +
            "Manufacturer: ${Build.MANUFACTURER}, " +
            "Brand: ${Build.BRAND}, " +
            "Product: ${Build.PRODUCT}, " +
            "Device: ${Build.DEVICE}, " +
            "Hardware: ${Build.HARDWARE}, " +
            "Board: ${Build.BOARD}, " +
            "Bootloader: ${Build.BOOTLOADER}, " +
            "Host: ${Build.HOST}, " +
            "ID: ${Build.ID}, " +
            "Tags: ${Build.TAGS}, " +
            "Type: ${Build.TYPE}, " +
            "User: ${Build.USER}, " +
            "Fingerprint: ${Build.FINGERPRINT}"
}
