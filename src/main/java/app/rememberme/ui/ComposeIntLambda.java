/*
 * Stands in for thirty calls that need nothing captured except one int. Invoke picks a function by
 * kind and calls it with the stored int, the Composer and the received Integer. Because only the
 * two ints are stored, instances with equal kind and changed behave identically. A second argument
 * that is not an Integer fails with ClassCastException before any callee runs.
 */
package app.rememberme.ui;

import androidx.activity.compose.ReportDrawnKt;
import androidx.compose.runtime.Composer;

import com.garvatro.components.card.ui.CardPaymentViewKt;
import com.garvatro.components.card.ui.component.address.AddressViewKt;
import com.garvatro.components.card.ui.component.cardholdername.CardHolderNameViewKt;
import com.garvatro.components.card.ui.component.cardnumber.CardNumberViewKt;
import com.garvatro.components.card.ui.component.cardnumber.SchemeChoiceSelectionViewKt;
import com.garvatro.components.card.ui.component.cvv.CVVViewKt;
import com.garvatro.components.card.ui.component.expirydate.ExpiryDateViewKt;
import com.garvatro.components.card.ui.component.paybutton.PayButtonViewKt;
import com.garvatro.components.core.ui.FlowComponentViewKt;
import com.garvatro.components.core.ui.content.FlowComponentItemViewKt;
import com.garvatro.components.core.ui.content.PaymentComponentHeaderViewKt;
import com.garvatro.components.core.ui.views.InternalRadioButtonViewKt;
import com.garvatro.components.core.ui.views.InternalTextLabelViewKt;
import com.garvatro.components.kmp.rememberme.view.authentication.AuthenticationViewKt;
import com.garvatro.components.kmp.rememberme.view.challenge.ChallengeViewKt;
import com.garvatro.components.kmp.rememberme.view.otp.OTPCountDownViewKt;
import com.garvatro.components.kmp.rememberme.view.otp.OTPViewKt;
import com.garvatro.components.ui.view.CheckboxLabelViewKt;
import com.garvatro.components.ui.view.InputContainerViewKt;
import com.garvatro.components.ui.view.InputFieldViewKt;
import com.garvatro.components.ui.view.InternalButtonViewKt;
import com.garvatro.components.ui.view.ScreenHeaderViewKt;
import com.garvatro.components.ui.view.TextLabelViewKt;
import com.garvatro.components.ui.view.field.PhoneFieldViewKt;

import kotlin.jvm.functions.Function2;

// Forwards a captured int to a composable chosen by kind.
public final class ComposeIntLambda implements Function2 {

    /**
     * Values 0 to 28 map to their own cases; 29 and any value outside that range call OTPViewKt.g.
     */
    public final int kind;
    /**
     * Forwarded as the first argument of every callee and otherwise left untouched.
     */
    public final int changed;

    /**
     * Changed comes before kind, so new ComposeIntLambda(0, 7) calls CardPaymentViewKt.c with 0,
     * rather than running kind 0 with 7.
     */
    public ComposeIntLambda(int changed, int kind) {
        this.kind = kind;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        // Each case returns its callee's result at once, so no case falls through to the next.
        switch (kind) {
            case 0:
                // Kinds 0 to 6 reach the shared ui.view functions: checkbox label, input
                // container, input field, button, header, text label and phone field.
                return CheckboxLabelViewKt.a(
                        changed,
                        (Composer) arg1,
                        (Integer) arg2);

            case 1:
                return InputContainerViewKt.e(
                        changed,
                        (Composer) arg1,
                        (Integer) arg2);

            case 2:
                return InputFieldViewKt.d(
                        changed,
                        (Composer) arg1,
                        (Integer) arg2);

            case 3:
                return InternalButtonViewKt.e(
                        changed,
                        (Composer) arg1,
                        (Integer) arg2);

            case 4:
                return ScreenHeaderViewKt.g(
                        changed,
                        (Composer) arg1,
                        (Integer) arg2);

            case 5:
                return TextLabelViewKt.b(
                        changed,
                        (Composer) arg1,
                        (Integer) arg2);

            case 6:
                return PhoneFieldViewKt.a(
                        changed,
                        (Composer) arg1,
                        (Integer) arg2);

            case 7:
                // Kinds 7 to 14 call the card payment views, one kind per field or button.
                return CardPaymentViewKt.c(
                        changed,
                        (Composer) arg1,
                        (Integer) arg2);

            case 8:
                return AddressViewKt.j(
                        changed,
                        (Composer) arg1,
                        (Integer) arg2);

            case 9:
                return CardHolderNameViewKt.c(
                        changed,
                        (Composer) arg1,
                        (Integer) arg2);

            case 10:
                return CardNumberViewKt.b(
                        changed,
                        (Composer) arg1,
                        (Integer) arg2);

            case 11:
                return SchemeChoiceSelectionViewKt.b(
                        changed,
                        (Composer) arg1,
                        (Integer) arg2);

            case 12:
                return CVVViewKt.b(
                        changed,
                        (Composer) arg1,
                        (Integer) arg2);

            case 13:
                return ExpiryDateViewKt.c(
                        changed,
                        (Composer) arg1,
                        (Integer) arg2);

            case 14:
                return PayButtonViewKt.b(
                        changed,
                        (Composer) arg1,
                        (Integer) arg2);

            case 15:
                // Kinds 15 to 20 call core flow component views, except kind 16.
                return FlowComponentViewKt.u(
                        changed,
                        (Composer) arg1,
                        (Integer) arg2);

            case 16:
                // Kind 16 is the only call into the androidx activity compose library, yet it
                // takes the same int, Composer and Integer arguments as the rest.
                return ReportDrawnKt.a(
                        changed,
                        (Composer) arg1,
                        (Integer) arg2);

            case 17:
                return FlowComponentItemViewKt.e(
                        changed,
                        (Composer) arg1,
                        (Integer) arg2);

            case 18:
                return PaymentComponentHeaderViewKt.e(
                        changed,
                        (Composer) arg1,
                        (Integer) arg2);

            case 19:
                // Kinds 19 and 20 reach the internal radio button and internal text label views.
                return InternalRadioButtonViewKt.c(
                        changed,
                        (Composer) arg1,
                        (Integer) arg2);

            case 20:
                return InternalTextLabelViewKt.b(
                        changed,
                        (Composer) arg1,
                        (Integer) arg2);

            case 21:
                // Kinds 21 and 22 call two different AuthenticationViewKt functions, so only the
                // kind, not the class, tells which one runs.
                return AuthenticationViewKt.e(
                        changed,
                        (Composer) arg1,
                        (Integer) arg2);

            case 22:
                return AuthenticationViewKt.a(
                        changed,
                        (Composer) arg1,
                        (Integer) arg2);

            case 23:
                // Kind 23 is the only entry for ChallengeViewKt.
                return ChallengeViewKt.a(
                        changed,
                        (Composer) arg1,
                        (Integer) arg2);

            case 24:
                // Kinds 24 to 28 and the default all target OTP classes, with several entries for
                // each class. Renumbering any of these changes which function is called.
                return OTPCountDownViewKt.c(
                        changed,
                        (Composer) arg1,
                        (Integer) arg2);

            case 25:
                return OTPCountDownViewKt.e(
                        changed,
                        (Composer) arg1,
                        (Integer) arg2);

            case 26:
                return OTPViewKt.a(
                        changed,
                        (Composer) arg1,
                        (Integer) arg2);

            case 27:
                return OTPViewKt.f(
                        changed,
                        (Composer) arg1,
                        (Integer) arg2);

            case 28:
                return OTPViewKt.l(
                        changed,
                        (Composer) arg1,
                        (Integer) arg2);

            default:
                // Reached by kind 29 and by any unlisted kind, so a mistyped kind quietly calls
                // this function instead of failing.
                return OTPViewKt.g(
                        changed,
                        (Composer) arg1,
                        (Integer) arg2);
        }
    }
}
