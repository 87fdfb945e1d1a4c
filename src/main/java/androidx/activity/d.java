/*
 * Lifecycle observer bound to one activity that forwards each event and its owner to
 * ComponentActivity.c when the selector is 0, and to ComponentActivity.i for any other selector.
 */
package androidx.activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class d implements LifecycleEventObserver {
    // selects which activity callback receives the event
    public final int a;
    public final ComponentActivity b;

    /**
     * The selector is fixed at construction, so one instance always routes to the same callback.
     */
    public d(ComponentActivity componentActivity, int i) {
        this.a = i;
        this.b = componentActivity;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        switch (this.a) {
            case 0:
                ComponentActivity.c(this.b, lifecycleOwner, event);
                break;
            default:
                ComponentActivity.i(this.b, lifecycleOwner, event);
                break;
        }
    }
}
