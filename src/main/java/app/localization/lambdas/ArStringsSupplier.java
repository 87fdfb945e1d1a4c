/*
 * Supplies one localized strings value on demand. The kind fixed at construction picks a static
 * getter, from ArStrings for kinds 0 to 21 and from EnStrings for 22 and above, and each invoke
 * calls that getter again rather than caching its result.
 */
package app.localization.lambdas;

import com.peldalio.shared.localization.ArStrings;
import com.peldalio.shared.localization.EnStrings;

import kotlin.jvm.functions.Function0;

/**
 * Function0 that returns the ArStrings or EnStrings value selected by kind.
 */
public final class ArStringsSupplier implements Function0 {
    public final int kind;

    public ArStringsSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return stringsOf(kind);
    }

    private static Object stringsOf(int kind) {
        // Only exact case values have their own getter, so 29, any larger value and any negative
        // all return EnStrings.l rather than failing. For example, kind 22 returns EnStrings.u
        // while kind 100 returns EnStrings.l.
        switch (kind) {
            case 0: return ArStrings.a();
            case 1: return ArStrings.e();
            case 2: return ArStrings.C();
            case 3: return ArStrings.n();
            case 4: return ArStrings.m();
            case 5: return ArStrings.p();
            case 6: return ArStrings.B();
            case 7: return ArStrings.k();
            case 8: return ArStrings.f();
            case 9: return ArStrings.i();
            case 10: return ArStrings.w();
            case 11: return ArStrings.o();
            case 12: return ArStrings.u();
            case 13: return ArStrings.l();
            case 14: return ArStrings.d();
            case 15: return ArStrings.q();
            case 16: return ArStrings.s();
            case 17: return ArStrings.z();
            case 18: return ArStrings.r();
            case 19: return ArStrings.h();
            case 20: return ArStrings.c();
            case 21: return ArStrings.y();
            case 22: return EnStrings.u();
            case 23: return EnStrings.g();
            case 24: return EnStrings.y();
            case 25: return EnStrings.w();
            case 26: return EnStrings.q();
            case 27: return EnStrings.c();
            case 28: return EnStrings.h();
            default: return EnStrings.l();
        }
    }
}
