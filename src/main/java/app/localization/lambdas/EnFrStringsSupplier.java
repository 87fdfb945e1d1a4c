/*
 * Supplies one localized strings value on demand. The kind fixed at construction picks a static
 * getter, from EnStrings for kinds 0 to 22 and from FrStrings for 23 and above. Each invoke calls
 * that getter again, and no result is kept.
 */
package app.localization.lambdas;

import com.peldalio.shared.localization.EnStrings;
import com.peldalio.shared.localization.FrStrings;

import kotlin.jvm.functions.Function0;

/**
 * Function0 that returns the EnStrings or FrStrings value selected by kind.
 */
public final class EnFrStringsSupplier implements Function0 {
    public final int kind;

    public EnFrStringsSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return stringsOf(kind);
    }

    private static Object stringsOf(int kind) {
        // An out-of-range kind does not fail: 29, any larger value and any negative all reach
        // FrStrings.b. For example, kind 23 returns FrStrings.h and kind 200 returns FrStrings.b.
        switch (kind) {
            case 0: return EnStrings.d();
            case 1: return EnStrings.a();
            case 2: return EnStrings.n();
            case 3: return EnStrings.s();
            case 4: return EnStrings.t();
            case 5: return EnStrings.o();
            case 6: return EnStrings.r();
            case 7: return EnStrings.p();
            case 8: return EnStrings.A();
            case 9: return EnStrings.j();
            case 10: return EnStrings.f();
            case 11: return EnStrings.D();
            case 12: return EnStrings.B();
            case 13: return EnStrings.b();
            case 14: return EnStrings.i();
            case 15: return EnStrings.m();
            case 16: return EnStrings.e();
            case 17: return EnStrings.v();
            case 18: return EnStrings.x();
            case 19: return EnStrings.E();
            case 20: return EnStrings.k();
            case 21: return EnStrings.C();
            case 22: return EnStrings.z();
            case 23: return FrStrings.h();
            case 24: return FrStrings.k();
            case 25: return FrStrings.E();
            case 26: return FrStrings.e();
            case 27: return FrStrings.y();
            case 28: return FrStrings.a();
            default: return FrStrings.b();
        }
    }
}
