/*
 * Renders one card-form component by routing a single Compose invocation to one of eight view
 * functions, picked by an integer fixed at construction. The injector, label and flags are
 * captured once and passed unchanged to whichever function is picked, together with the Composer
 * and Integer the caller hands to invoke.
 */
package app.compose.lambda;

import androidx.compose.runtime.Composer;

import com.garvatro.components.card.di.base.Injector;
import com.garvatro.components.card.ui.component.address.AddressViewKt;
import com.garvatro.components.card.ui.component.cardholdername.CardHolderNameViewKt;
import com.garvatro.components.card.ui.component.cardnumber.CardNumberViewKt;
import com.garvatro.components.card.ui.component.cvv.CVVViewKt;
import com.garvatro.components.card.ui.component.errorlabel.ErrorLabelViewKt;
import com.garvatro.components.card.ui.component.expirydate.ExpiryDateViewKt;
import com.garvatro.components.card.ui.component.paybutton.PayButtonViewKt;
import com.garvatro.components.card.ui.component.savecard.SaveCardContainerViewKt;

import kotlin.jvm.functions.Function2;

// Composable lambda that renders one card field, chosen by the selector, with the captured injector, label and flags.
public final class CardFieldContentLambda implements Function2 {

    /**
     * Branch index: 0 through 6 pick a specific view function, and any other value, negative ones
     * included, falls to the default branch.
     */
    public final int selector;
    public final Injector injector;
    public final String label;
    public final int changedFlags;

    /**
     * The selector is the last constructor argument though it is the first field, so callers must
     * pass it after the flags.
     */
    public CardFieldContentLambda(Injector injector, String label, int changedFlags, int selector) {
        this.selector = selector;
        this.injector = injector;
        this.label = label;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Every branch casts p0 to Composer and p1 to Integer, so a call with other argument types
        // fails with ClassCastException before the view function runs.
        switch (this.selector) {
            case 0: {
                return AddressViewKt.l(this.injector, this.label, this.changedFlags, (Composer) p0, (Integer) p1);
            }
            case 1: {
                return CardHolderNameViewKt.b(this.injector, this.label, this.changedFlags, (Composer) p0, (Integer) p1);
            }
            case 2: {
                return CardNumberViewKt.c(this.injector, this.label, this.changedFlags, (Composer) p0, (Integer) p1);
            }
            case 3: {
                return CVVViewKt.c(this.injector, this.label, this.changedFlags, (Composer) p0, (Integer) p1);
            }
            case 4: {
                return ErrorLabelViewKt.b(this.injector, this.label, this.changedFlags, (Composer) p0, (Integer) p1);
            }
            case 5: {
                return ExpiryDateViewKt.b(this.injector, this.label, this.changedFlags, (Composer) p0, (Integer) p1);
            }
            case 6: {
                return PayButtonViewKt.f(this.injector, this.label, this.changedFlags, (Composer) p0, (Integer) p1);
            }
            // Reached for selector 7 and for any value outside 0 to 6.
            default: {
                return SaveCardContainerViewKt.b(this.injector, this.label, this.changedFlags, (Composer) p0, (Integer) p1);
            }
        }
    }
}
