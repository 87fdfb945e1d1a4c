/*
 * Exposes Build.MODEL as a no-argument function, which DeviceInfoProvider invokes inside
 * safeWithTimeout.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.os.Build
import kotlin.jvm.functions.Function0

internal object ModelProvider : Function0<String> {
    val model: String
        get() = Build.MODEL

    override fun invoke(): String {
        return model
    }
}
