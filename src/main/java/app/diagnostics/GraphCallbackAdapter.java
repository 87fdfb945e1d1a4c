/*
 * Hands a Graph request's response, together with a captured target, to one of two handlers. With
 * kind 0 the target is treated as InstrumentData, and with any other kind as an ArrayList of error
 * reports.
 */
package app.diagnostics;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.internal.instrument.ExceptionAnalyzer;
import com.facebook.internal.instrument.InstrumentData;
import com.facebook.internal.instrument.errorreport.ErrorReportHandler;

import java.util.ArrayList;

/** Java lambda adapter for instrumentation callbacks. */
public final class GraphCallbackAdapter implements GraphRequest.Callback {

    public final int kind;
    public final Object target;

    /**
     * The target's runtime type must match kind; a mismatch surfaces as ClassCastException only
     * when onCompleted runs.
     */
    public GraphCallbackAdapter(Object target, int id) {
        this.kind = id;
        this.target = target;
    }

    @Override
    public final void onCompleted(GraphResponse graphResponse) {
        switch (this.kind) {
            case 0:
                InstrumentData instrumentData = (InstrumentData) this.target;
                ExceptionAnalyzer.a(instrumentData, graphResponse);
                return;
            default:
                ArrayList errorReports = (ArrayList) this.target;
                ErrorReportHandler.a(errorReports, graphResponse);
                return;
        }
    }
}
