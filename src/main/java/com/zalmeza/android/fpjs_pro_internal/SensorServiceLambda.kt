/*
 * Fetches the sensor system service from the app context and ignores the timeout context; the hard
 * cast throws if the service is null or of another type.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.Context
import android.hardware.SensorManager
import com.zalmeza.android.fpjs_pro.tools.threading.SafeWithTimeoutProContext

internal class SensorServiceLambda(private val appContext: Context) :
    (SafeWithTimeoutProContext) -> SensorManager {
    override fun invoke(context: SafeWithTimeoutProContext): SensorManager {
        return appContext.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    }
}
