/*
 * Completes the Completable with the fused provider's cached last location, which may be null, or
 * with null when the lookup fails.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.location.Location
import com.google.android.gms.location.FusedLocationProviderClient

internal class LastLocationLambda(private val client: FusedLocationProviderClient) : (Completable<Location>) -> Unit {
    override fun invoke(completable: Completable<Location>) {
        client
            .lastLocation
            .addOnSuccessListener { completable.complete(it) }
            .addOnFailureListener { completable.complete(null) }
    }
}
