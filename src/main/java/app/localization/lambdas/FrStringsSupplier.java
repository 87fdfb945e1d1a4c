/*
 * Returns one static value chosen by a fixed kind and fetches it afresh on each invoke. Kinds 0 to
 * 23 read FrStrings getters, while 24 and above read from CardComponent, PhoneFieldViewKt,
 * FieldType, PaymentOperationManager, WalletComponentFactory and CardBrandInternal.
 */
package app.localization.lambdas;

import com.garvatro.components.card.CardComponent;
import com.garvatro.components.card.operations.PaymentOperationManager;
import com.garvatro.components.ui.view.field.PhoneFieldViewKt;
import com.garvatro.components.wallet.WalletComponentFactory;
import com.peldalio.shared.localization.FrStrings;
import com.peldalio.shared.securevault.fields.FieldType;
import com.peldalio.shared.securevault.models.CardBrandInternal;

import kotlin.jvm.functions.Function0;

/**
 * Function0 that returns the FrStrings value, or one of a few other static values, selected by kind.
 */
public final class FrStringsSupplier implements Function0 {
    public final int kind;

    public FrStringsSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return stringsOf(kind);
    }

    private static Object stringsOf(int kind) {
        // Callers relying on the class name should note that kind 24 already leaves FrStrings and
        // returns CardComponent.b. Kind 29, anything larger and every negative fall to
        // CardBrandInternal.c rather than failing.
        switch (kind) {
            case 0: return FrStrings.t();
            case 1: return FrStrings.D();
            case 2: return FrStrings.x();
            case 3: return FrStrings.d();
            case 4: return FrStrings.z();
            case 5: return FrStrings.s();
            case 6: return FrStrings.r();
            case 7: return FrStrings.q();
            case 8: return FrStrings.v();
            case 9: return FrStrings.f();
            case 10: return FrStrings.w();
            case 11: return FrStrings.p();
            case 12: return FrStrings.g();
            case 13: return FrStrings.l();
            case 14: return FrStrings.C();
            case 15: return FrStrings.B();
            case 16: return FrStrings.i();
            case 17: return FrStrings.n();
            case 18: return FrStrings.o();
            case 19: return FrStrings.A();
            case 20: return FrStrings.m();
            case 21: return FrStrings.c();
            case 22: return FrStrings.j();
            case 23: return FrStrings.u();
            case 24: return CardComponent.b();
            case 25: return PhoneFieldViewKt.b();
            case 26: return FieldType.c();
            case 27: return PaymentOperationManager.b();
            case 28: return WalletComponentFactory.b();
            default: return CardBrandInternal.c();
        }
    }
}
