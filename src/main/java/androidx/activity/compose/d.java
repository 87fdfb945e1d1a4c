/*
 * Function2 wrapper that replays a back-handler composable call. It captures a flag, a callback
 * and two ints, and when invoked with a Composer and a boxed int it passes all of them to one of
 * three static functions, chosen by the last constructor argument.
 */
package androidx.activity.compose;

import androidx.compose.material3.internal.BackHandler_androidKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class d implements Function2 {
    public final int a;
    public final boolean b;
    public final Function0 c;
    public final int d;
    public final int e;

    public d(boolean z, Function0 function0, int i, int i2, int i3) {
        this.a = i3;
        this.b = z;
        this.c = function0;
        this.d = i;
        this.e = i2;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.a) {
            case 0:
                // The second invoke argument is unboxed, so a null there throws
                // NullPointerException in every case.
                return BackHandlerKt.a(this.b, this.c, this.d, this.e, (Composer) p0, ((Integer) p1).intValue());
            case 1:
                return BackHandler_androidKt.b(this.b, this.c, this.d, this.e, (Composer) p0, ((Integer) p1).intValue());
            default:
                return androidx.compose.ui.backhandler.BackHandler_androidKt.b(this.b, this.c, this.d, this.e, (Composer) p0, ((Integer) p1).intValue());
        }
    }
}
