/*
 * Function2 wrapper that captures a flag, a Function2 and two ints. On invoke it passes them, with
 * the Composer and the unboxed int it receives, to PredictiveBackHandlerKt.b for selector 0, to
 * the material3 internal BackHandler_androidKt.a for 1, and to the ui.backhandler
 * BackHandler_androidKt.a for any other selector.
 */
package androidx.activity.compose;

import androidx.compose.material3.internal.BackHandler_androidKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class f implements Function2 {
    public final int a;
    public final boolean b;
    public final Function2 c;
    public final int d;
    public final int e;

    public f(boolean z, Function2 function2, int i, int i2, int i3) {
        this.a = i3;
        this.b = z;
        this.c = function2;
        this.d = i;
        this.e = i2;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.a) {
            case 0:
                return PredictiveBackHandlerKt.b(this.b, this.c, this.d, this.e, (Composer) p0, ((Integer) p1).intValue());
            case 1:
                return BackHandler_androidKt.a(this.b, this.c, this.d, this.e, (Composer) p0, ((Integer) p1).intValue());
            default:
                return androidx.compose.ui.backhandler.BackHandler_androidKt.a(this.b, this.c, this.d, this.e, (Composer) p0, ((Integer) p1).intValue());
        }
    }
}
