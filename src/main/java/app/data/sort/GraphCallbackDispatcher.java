/*
 * Acts as a Facebook GraphRequest callback. When the request completes, it passes the stored
 * response list and the completed GraphResponse to a crash-report or ANR-report helper, chosen by
 * the selector.
 */
package app.data.sort;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.internal.instrument.anrreport.ANRHandler;
import com.facebook.internal.instrument.crashreport.CrashHandler;

import java.util.List;

public final class GraphCallbackDispatcher implements GraphRequest.Callback {
    public final int kind;
    public final List responses;

    public GraphCallbackDispatcher(List list, int i) {
        this.kind = i;
        this.responses = list;
    }

    public final void onCompleted(GraphResponse it) {
        // Kind 0 goes to the ANR handler, and any nonzero kind takes the crash-report branch.
        if (this.kind != 0) {
            ((CrashHandler.Companion) null).a(this.responses, it);
        } else {
            ANRHandler.b(this.responses, it);
        }
    }
}
