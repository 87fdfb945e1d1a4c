package com.zalmeza.android.fpjs_pro_internal

import android.content.Context
import android.location.LocationManager

/** The location service and the context whose main executor delivers its fixes. */
internal interface LocationFetcher {
    val locationManager: LocationManager
    val context: Context
}
