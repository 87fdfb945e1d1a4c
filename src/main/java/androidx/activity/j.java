/*
 * Function1 over back events that calls OnBackPressedDispatcher.b with its dispatcher for selector
 * 0 and OnBackPressedDispatcher.c for any other value, returning the target's result.
 */
package androidx.activity;

import kotlin.jvm.functions.Function1;

public final class j implements Function1 {
    public final int a;
    public final OnBackPressedDispatcher b;

    public j(OnBackPressedDispatcher onBackPressedDispatcher, int i) {
        this.a = i;
        this.b = onBackPressedDispatcher;
    }

    @Override
    public final Object invoke(Object o) {
        // The cast happens before the switch, so an argument that is not a BackEventCompat fails
        // for every selector.
        BackEventCompat it = (BackEventCompat) o;
        switch (this.a) {
            case 0:
                return OnBackPressedDispatcher.b(this.b, it);
            default:
                return OnBackPressedDispatcher.c(this.b, it);
        }
    }
}
