/*
 * Provides one Comparator whose ordering is chosen by the kind given at construction. Each kind
 * casts both arguments to one type (instrument data, error report data, layout nodes, pairs, cache
 * spans, slow-motion segments, doubles or files) and delegates to a comparison helper for that
 * type. Only objects of the kind's expected type may be compared, because any other type throws
 * ClassCastException at the cast.
 */
package app.data.sort;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.text.android.LayoutIntrinsics;
import androidx.media3.datasource.cache.CacheSpan;
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor;
import androidx.media3.extractor.metadata.mp4.SlowMotionData;

import com.facebook.internal.instrument.InstrumentData;
import com.facebook.internal.instrument.anrreport.ANRHandler;
import com.facebook.internal.instrument.crashreport.CrashHandler;
import com.facebook.internal.instrument.errorreport.ErrorReportData;
import com.facebook.internal.instrument.errorreport.ErrorReportHandler;
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.util.Comparator;

import kotlin.Pair;

public final class InstrumentComparator implements Comparator {
    public final int kind;

    public InstrumentComparator(int kind) {
        this.kind = kind;
    }

    public final int compare(Object obj, Object obj2) {
        int i = this.kind;
        if (i == 0) {
            return ANRHandler.a((InstrumentData) obj, (InstrumentData) obj2);
        }
        if (i == 1) {
            return ((CrashHandler.Companion) null).b((InstrumentData) obj, (InstrumentData) obj2);
        }
        if (i == 2) {
            return ErrorReportHandler.c((ErrorReportData) obj, (ErrorReportData) obj2);
        }
        if (i == 3) {
            return LayoutNode.a((LayoutNode) obj, (LayoutNode) obj2);
        }
        if (i == 4) {
            return LayoutIntrinsics.a((Pair) obj, (Pair) obj2);
        }
        if (i == 5) {
            return LeastRecentlyUsedCacheEvictor.a((CacheSpan) obj, (CacheSpan) obj2);
        }
        if (i == 6) {
            return SlowMotionData.Segment.c((SlowMotionData.Segment) obj, (SlowMotionData.Segment) obj2);
        }
        // Double.compareTo orders NaN above positive infinity and -0.0 below 0.0, unlike the
        // numeric comparison operators. A null argument throws NullPointerException here.
        if (i == 7) {
            return ((Double) obj).compareTo((Double) obj2);
        }
        // Kind 8 uses d, while 9 and any value above 8 or below 0 use c, so kinds 9 and 42 order
        // files the same way.
        if (i != 8) {
            return CrashlyticsReportPersistence.c((File) obj, (File) obj2);
        }
        return CrashlyticsReportPersistence.d((File) obj, (File) obj2);
    }
}
