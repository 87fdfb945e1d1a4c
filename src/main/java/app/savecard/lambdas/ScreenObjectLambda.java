/*
 * Holds no data other than its mode, and on invocation returns the result of one static
 * no-argument call chosen by that number. The calls reach save-card screen helpers, payment intent
 * state helpers, several payment model types and address edit screen singletons.
 */
package app.savecard.lambdas;

import com.garvatro.address.ui.edit.ComposableSingletons$AddressEditScreenKt;
import com.garvatro.components.rememberme.model.SaveCardScreen;
import com.peldalio.shared.datasource.network.model.payment.IntentStateDetails;
import com.peldalio.shared.datasource.network.model.payment.LastUsedMethodType;
import com.peldalio.shared.datasource.network.model.payment.NativePayData;
import com.peldalio.shared.datasource.network.model.payment.RenderStrategy;
import com.peldalio.shared.datasource.network.model.payment.billingfields.InputFieldType;
import com.peldalio.shared.datasource.network.model.payment.methods.BankAccountStatus;
import com.peldalio.shared.datasource.network.model.payment.methods.MethodType;

import kotlin.jvm.functions.Function0;

public final class ScreenObjectLambda
implements Function0 {
    public final /* synthetic */ int mode;

    public /* synthetic */ ScreenObjectLambda(int n) {
        this.mode = n;
    }

    /**
     * Modes 0 to 19 each have their own case and mode 20 falls through to BankAccountStatus.c
     * after the switch. Any value outside 0 to 20 hits default and returns MethodType.c. For
     * example, mode 7 returns IntentStateDetails.Closed.d, mode 20 returns BankAccountStatus.c,
     * and both 21 and -1 return MethodType.c. Because an unknown number quietly gives a
     * valid-looking result instead of failing, renumbering or removing a case changes what
     * existing mode values return without raising any error.
     */
    public final Object invoke() {
        switch (this.mode) {
            default: {
                return MethodType.c();
            }
            case 0: {
                return SaveCardScreen.b();
            }
            case 1: {
                return SaveCardScreen.CountryPicker.c();
            }
            case 2: {
                return SaveCardScreen.GetToKnowUsDialog.c();
            }
            case 3: {
                return SaveCardScreen.SaveCard.c();
            }
            // Modes 4 to 12 all come from IntentStateDetails: the outer type's c first, then its
            // nested types' d helpers.
            case 4: {
                return IntentStateDetails.c();
            }
            case 5: {
                return IntentStateDetails.CardIntentFailed.d();
            }
            case 6: {
                return IntentStateDetails.CardIntentSuccessful.d();
            }
            case 7: {
                return IntentStateDetails.Closed.d();
            }
            case 8: {
                return IntentStateDetails.Expired.d();
            }
            case 9: {
                return IntentStateDetails.IntentForm.d();
            }
            case 10: {
                return IntentStateDetails.IntentProcessed.d();
            }
            case 11: {
                return IntentStateDetails.Processing.d();
            }
            case 12: {
                return IntentStateDetails.TransactionWaitingUserAction.d();
            }
            case 13: {
                return LastUsedMethodType.c();
            }
            case 14: {
                return NativePayData.c();
            }
            case 15: {
                return RenderStrategy.c();
            }
            case 16: {
                return InputFieldType.c();
            }
            // Modes 17 to 19 call the address edit screen singletons g, d and h, in that order
            // rather than alphabetically.
            case 17: {
                return ComposableSingletons$AddressEditScreenKt.g();
            }
            case 18: {
                return ComposableSingletons$AddressEditScreenKt.d();
            }
            case 19: {
                return ComposableSingletons$AddressEditScreenKt.h();
            }
            // The empty case 20 must stay last so it falls through to the return below instead of
            // into another case.
            case 20: 
        }
        return BankAccountStatus.c();
    }
}
