/*
 * Adapts a java.util.function.Consumer so that a delivered Location is passed, together with the
 * Completable and CancellationSignal captured at construction, to
 * CurrentLocationSignalLambda.deliverLocation.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.location.Location;
import android.os.CancellationSignal;

import java.util.function.Consumer;

public final class LocationConsumer implements Consumer {
    public final Completable callbackTarget;
    public final CancellationSignal cancellationSignal;

    public LocationConsumer(Completable callbackTarget, CancellationSignal cancellationSignal) {
        this.callbackTarget = callbackTarget;
        this.cancellationSignal = cancellationSignal;
    }

    @Override
    public final void accept(Object t) {
        // Consumer is used as a raw type, so t arrives as Object, and a non-Location value fails
        // this cast with ClassCastException.
        CurrentLocationSignalLambda.deliverLocation(this.callbackTarget, this.cancellationSignal, (Location) t);
    }
}
