/*
 * Looks up the location system service from the app context and ignores the timeout context; the
 * safe cast returns null if the service is missing or of another type.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.Context
import android.location.LocationManager
import com.zalmeza.android.fpjs_pro.tools.threading.SafeWithTimeoutProContext

internal class LocationManagerLambda(private val appContext: Context) :
    (SafeWithTimeoutProContext) -> LocationManager? {
    override fun invoke(context: SafeWithTimeoutProContext): LocationManager? {
        return appContext.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
    }
}
