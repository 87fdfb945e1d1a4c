/*
 * Stores a target object, an int and a selector; when invoked with a Composer and a boxed int,
 * forwards the target, the stored int, the composer and the unboxed int to one of fifteen static
 * helpers chosen by the selector. The target is held as Object, so its runtime type must match the
 * cast in the chosen branch, and a mismatch shows only at invoke time as a ClassCastException.
 * Each branch returns the helper's result directly.
 */
package app.ui.callbacks;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolderKt;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.garvatro.address.AddressComponent;
import com.garvatro.address.AddressComponentViewRenderer;
import com.garvatro.components.card.ui.component.base.InputComponentViewKt;
import com.garvatro.components.card.ui.component.cardnumber.CardNumberViewModel;
import com.garvatro.components.core.ui.FlowComponent;
import com.garvatro.components.kmp.rememberme.shared.CheckoutKMPRememberMe;
import com.garvatro.components.kmp.rememberme.shared.model.customization.DesignTokens;
import com.garvatro.components.kmp.rememberme.view.common.ContainerDividerViewKt;
import com.garvatro.components.rememberme.R0_2;
import com.garvatro.components.rememberme.di.DiComponent;
import com.garvatro.components.wallet.WalletComponent;
import com.garvatro.components.wallet.ui.WalletComponentViewRenderer;
import com.peldalio.sdk.android.googlePay.GooglePayLauncher;
import com.peldalio.sdk.android.googlePay.compose.BindEffectKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Dispatches composable rendering calls to the target chosen by the selector.
 */
public final class ComposeDispatcher implements Function2 {

    public final int selector;
    /**
     * Its runtime type is tied to the selector: selector 5 needs a Modifier, selector 6 a
     * Function3 and selector 12 a DiComponent, for example.
     */
    public final Object target;
    /**
     * Passed unchanged to every helper, kept apart from the int supplied at call time.
     */
    public final int changed;

    /**
     * Arguments come as target, changed, selector; nothing checks that the selector and the
     * target's type agree.
     */
    public ComposeDispatcher(Object target, int changed, int selector) {
        this.selector = selector;
        this.target = target;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int selector = this.selector;
        Composer composer = (Composer) composerArg;
        // Unboxing happens before the switch, so a null or non-Integer second argument throws
        // whatever the selector is.
        int updateFlags = (Integer) changedArg;
        int changed = this.changed;
        switch (selector) {
            case 0:
                return WalletComponent.e((WalletComponent) target, changed, composer, updateFlags);
            case 1:
                return WalletComponentViewRenderer.b((WalletComponentViewRenderer) target, changed, composer, updateFlags);
            case 2:
                return InputComponentViewKt.c((CardNumberViewModel) target, changed, composer, updateFlags);
            case 3:
                return FlowComponent.c((FlowComponent) target, changed, composer, updateFlags);
            case 4:
                return InfiniteTransition.a((InfiniteTransition) target, changed, composer, updateFlags);
            case 5:
                return BoxKt.a((Modifier) target, changed, composer, updateFlags);
            case 6:
                return LazySaveableStateHolderKt.b((Function3) target, changed, composer, updateFlags);
            case 7:
                return CoreTextFieldKt.d((TextFieldSelectionManager) target, changed, composer, updateFlags);
            case 8:
                return TextLinkScope.l((TextLinkScope) target, changed, composer, updateFlags);
            case 9:
                return CheckoutKMPRememberMe.a((CheckoutKMPRememberMe) target, changed, composer, updateFlags);
            case 10:
                return BindEffectKt.a((GooglePayLauncher) target, changed, composer, updateFlags);
            case 11:
                return ContainerDividerViewKt.a((DesignTokens) target, changed, composer, updateFlags);
            case 12:
                return R0_2.a((DiComponent) target, changed, composer, updateFlags);
            case 13:
                return AddressComponent.c((AddressComponent) target, changed, composer, updateFlags);
            // Every selector outside 0 through 13, negatives included, lands here, so for example
            // selector 14 or -1 must come with an AddressComponentViewRenderer target.
            default:
                return AddressComponentViewRenderer.b((AddressComponentViewRenderer) target, changed, composer, updateFlags);
        }
    }
}
