/*
 * A filename filter that passes the directory and name on to one of six static predicates chosen
 * by kind. Kinds 0 to 2 use instrumentation utility checks and 3 uses the error report handler.
 * Kind 4 and all other values use two crash report persistence predicates.
 */
package app.diagnostics;

import com.facebook.internal.instrument.InstrumentUtility;
import com.facebook.internal.instrument.errorreport.ErrorReportHandler;
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.io.FilenameFilter;

/** File name filters for instrumentation and crash report files, chosen by kind. */
public final class ReportFileFilter implements FilenameFilter {

    public final int kind;

    public ReportFileFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean accept(File file, String str) {
        // A kind with no case, such as 7, takes CrashlyticsReportPersistence.b, so no value ever
        // rejects every file by default.
        switch (this.kind) {
            case 0:
                return InstrumentUtility.b(file, str);
            case 1:
                return InstrumentUtility.c(file, str);
            case 2:
                return InstrumentUtility.a(file, str);
            case 3:
                return ErrorReportHandler.b(file, str);
            case 4:
                return CrashlyticsReportPersistence.a(file, str);
            default:
                return CrashlyticsReportPersistence.b(file, str);
        }
    }
}
