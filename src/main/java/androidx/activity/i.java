/*
 * Runnable that captures an object, an int and a payload, and on run hands them to one of five
 * static targets picked by a selector: two activity-result registry callbacks, a listener-set
 * event dispatch, a DRM event dispatch and a profile writer. Each case casts the stored objects to
 * the types its target takes, so the selector and the stored values have to agree.
 */
package androidx.activity;

import android.content.IntentSender;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.profileinstaller.DeviceProfileWriter;

import java.util.concurrent.CopyOnWriteArraySet;

public final class i implements Runnable {
    // selects which target is run
    public final int a;
    public final Object b;
    public final int c;
    public final Object d;

    /**
     * The index comes first and the selector second; i(7, 2, set, event) runs ListenerSet.a(set,
     * 7, event).
     */
    public i(int index, int kind, Object obj, Object payload) {
        this.a = kind;
        this.b = obj;
        this.c = index;
        this.d = payload;
    }

    /**
     * This constructor fixes the selector to 3. That case passes the listener before the index,
     * while the other cases put the int before the payload.
     */
    public i(DrmSessionEventListener.EventDispatcher eventDispatcher, DrmSessionEventListener listener, int index) {
        this.a = 3;
        this.b = eventDispatcher;
        this.d = listener;
        this.c = index;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                ComponentActivity$activityResultRegistry$1.d((ComponentActivity$activityResultRegistry$1) this.b, this.c, (ActivityResultContract.SynchronousResult) this.d);
                break;
            case 1:
                ComponentActivity$activityResultRegistry$1.c((ComponentActivity$activityResultRegistry$1) this.b, this.c, (IntentSender.SendIntentException) this.d);
                break;
            case 2:
                ListenerSet.a((CopyOnWriteArraySet) this.b, this.c, (ListenerSet.Event) this.d);
                break;
            case 3:
                DrmSessionEventListener.EventDispatcher.c((DrmSessionEventListener.EventDispatcher) this.b, (DrmSessionEventListener) this.d, this.c);
                break;
            default:
                DeviceProfileWriter.a((DeviceProfileWriter) this.b, this.c, this.d);
                break;
        }
    }
}
