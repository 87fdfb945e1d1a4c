/*
 * Lifecycle observer that keeps a back-press dispatcher and an activity and passes every lifecycle
 * event, with its owner and both of them, to the static ComponentActivity.e.
 */
package androidx.activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class b implements LifecycleEventObserver {
    public final OnBackPressedDispatcher a;
    public final ComponentActivity b;

    public b(ComponentActivity componentActivity, OnBackPressedDispatcher onBackPressedDispatcher) {
        this.a = onBackPressedDispatcher;
        this.b = componentActivity;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // The dispatcher goes before the activity here, the reverse of the constructor's argument
        // order.
        ComponentActivity.e(this.a, this.b, lifecycleOwner, event);
    }
}
