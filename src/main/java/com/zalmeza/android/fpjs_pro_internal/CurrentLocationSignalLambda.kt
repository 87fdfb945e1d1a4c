/*
 * Requests one fix from a named LocationManager provider, delivering it on the owner context's
 * main thread and completing the Completable through deliverLocation.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.location.Location
import android.os.CancellationSignal
import androidx.core.content.ContextCompat

internal class CurrentLocationSignalLambda(private val owner: LocationFetcher, private val provider: String) : (Completable<Location>) -> Unit {
    companion object {
        // Completes with the received fix and cancels the pending request.
        @JvmStatic
        fun deliverLocation(completable: Completable<Location>, signal: CancellationSignal, location: Location?) {
            // A null fix leaves the completable uncompleted and the signal live.
            if (location != null) {
                completable.complete(location)
                signal.cancel()
            }
        }
    }

    override fun invoke(completable: Completable<Location>) {
        // The same CancellationSignal is handed to the request and captured by the callback, so
        // deliverLocation cancels exactly that request.
        CancellationSignal().run {
            owner
                .locationManager
                .getCurrentLocation(
                    provider,
                    this,
                    ContextCompat.getMainExecutor(owner.context),
                    { location -> deliverLocation(completable, this, location) }
                )
        }
    }
}
