/*
 * Function2 that captures one callback and one int. When invoked with a Composer and a boxed int,
 * it calls ReportDrawnKt.c for selector 0, ReportDrawnKt.d for 1, and OTPViewKt.b for any other
 * value.
 */
package androidx.activity.compose;

import androidx.compose.runtime.Composer;

import com.garvatro.components.kmp.rememberme.view.otp.OTPViewKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class i implements Function2 {
    public final int a;
    public final Function0 b;
    public final int c;

    /**
     * The first int is the value passed on to the target and the second is the selector, so i(5,
     * 1, f) calls ReportDrawnKt.d(f, 5, composer, changed).
     */
    public i(int i, int i2, Function0 function0) {
        this.a = i2;
        this.b = function0;
        this.c = i;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        int i = this.a;
        Function0 function0 = this.b;
        int $dirty = this.c;
        Composer $composer2 = (Composer) $composer;
        int changed = ((Integer) $changed).intValue();
        switch (i) {
            case 0:
                return ReportDrawnKt.c(function0, $dirty, $composer2, changed);
            case 1:
                return ReportDrawnKt.d(function0, $dirty, $composer2, changed);
            default:
                return OTPViewKt.b(function0, $dirty, $composer2, changed);
        }
    }
}
