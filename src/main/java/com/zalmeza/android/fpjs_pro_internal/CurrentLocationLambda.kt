/*
 * Wraps a one-shot fused-provider current-location request as a callable that completes the given
 * Completable with the fix.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.location.Location
import com.google.android.gms.location.CurrentLocationRequest
import com.google.android.gms.location.FusedLocationProviderClient

internal class CurrentLocationLambda(private val client: FusedLocationProviderClient, private val request: CurrentLocationRequest) :
    (Completable<Location>) -> Unit {
    override fun invoke(completable: Completable<Location>) {
        // No cancellation token is passed. A null fix from success is passed through, and any
        // failure also completes with null.
        client
            .getCurrentLocation(request, null)
            .addOnSuccessListener { completable.complete(it) }
            .addOnFailureListener { completable.complete(null) }
    }
}
