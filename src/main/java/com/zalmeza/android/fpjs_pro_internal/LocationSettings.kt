package com.zalmeza.android.fpjs_pro_internal

import android.location.Location

/** The two location lookups that [LocationCollector] tries in turn; null when there is no fix. */
internal interface LocationSettings {
    fun currentLocation(timeoutMillis: Long): Location?

    fun lastKnownLocation(): Location?
}
