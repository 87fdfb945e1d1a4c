/*
 * Asks LocationManager for a single fine, high-accuracy fix chosen by criteria, with callbacks on
 * the main looper. A nested listener completes the Completable with the first fix and then
 * unregisters itself.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.location.Criteria
import android.location.Location
import android.location.LocationListener
import android.os.Bundle
import android.os.Looper

internal class SingleUpdateLambda(private val owner: LocationFetcher) : (Completable<Location>) -> Unit {
    companion object {
        // Delivers the first fix and then stops listening.
        class SingleUpdateListener(private val completable: Completable<Location>, private val owner: LocationFetcher) :
            LocationListener {

            override fun onLocationChanged(p0: Location) {
                completable.complete(p0)
                // The other callbacks are empty, so a disabled provider never completes the
                // Completable.
                owner.locationManager.removeUpdates(this)
            }

            override fun onProviderEnabled(p0: String) {}
            override fun onProviderDisabled(p0: String) {}

            override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
        }
    }

    override fun invoke(completable: Completable<Location>) {
        Criteria()
            .apply {
                setAccuracy(Criteria.ACCURACY_FINE)
                setPowerRequirement(Criteria.POWER_HIGH)
                setCostAllowed(true)
                setAltitudeRequired(true)
                setBearingRequired(false)
                setSpeedRequired(false)
                setHorizontalAccuracy(Criteria.ACCURACY_HIGH)
                setVerticalAccuracy(Criteria.ACCURACY_HIGH)
            }
            .apply {
                // Inside the second apply, this is the finished Criteria. Each call gets its own
                // listener bound to its completable.
                owner.locationManager.requestSingleUpdate(this, SingleUpdateListener(completable, owner), Looper.getMainLooper())
            }
    }
}
