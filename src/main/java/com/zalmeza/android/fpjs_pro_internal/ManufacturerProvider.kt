/*
 * Exposes Build.MANUFACTURER as a no-argument function, which DeviceInfoProvider invokes inside
 * safeWithTimeout.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.os.Build
import kotlin.jvm.functions.Function0

internal object ManufacturerProvider : Function0<String> {
    val manufacturer: String
        get() = Build.MANUFACTURER

    override fun invoke(): String {
        return manufacturer
    }
}
