/*
 * Function0 holding one back-press dispatcher that, when invoked, returns the result of
 * OnBackPressedDispatcher.d for selector 0, OnBackPressedDispatcher.e for 1 and
 * OnBackPressedDispatcher.a for any other value.
 */
package androidx.activity;

import kotlin.jvm.functions.Function0;

public final class k implements Function0 {
    public final int a;
    public final OnBackPressedDispatcher b;

    public k(OnBackPressedDispatcher onBackPressedDispatcher, int i) {
        this.a = i;
        this.b = onBackPressedDispatcher;
    }

    @Override
    public final Object invoke() {
        switch (this.a) {
            case 0:
                return OnBackPressedDispatcher.d(this.b);
            case 1:
                return OnBackPressedDispatcher.e(this.b);
            default:
                return OnBackPressedDispatcher.a(this.b);
        }
    }
}
