/*
 * Holds two strings and a kind, then on run passes both strings, in stored order, to one app
 * events helper. Kind 0 picks the click listener companion and any other value picks the user data
 * store. The call happens on whichever thread runs the task.
 */
package app.events;

import com.facebook.appevents.UserDataStore;
import com.facebook.appevents.suggestedevents.ViewOnClickListener;

/** Runnable that passes two strings to an app events call chosen by kind. */
public final class EventLogTask implements Runnable {
    public final int kind;
    public final String first;
    public final String second;

    public EventLogTask(String eventName, String callingMethod, int id) {
        this.kind = id;
        this.first = eventName;
        this.second = callingMethod;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ViewOnClickListener.Companion.a(this.first, this.second);
                return;
            default:
                UserDataStore.b(this.first, this.second);
                return;
        }
    }
}
