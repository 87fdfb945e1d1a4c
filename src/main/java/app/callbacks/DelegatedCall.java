/*
 * Wraps four captured values into a zero-argument callback. On invoke, it passes target followed
 * by bound1 to bound3 to one of six fixed calls selected by kind and returns that call's result.
 * Every field is final and set in the constructor, so each invoke of one instance repeats the same
 * call with the same references. The values must match the casts of the branch the kind picks.
 */
package app.callbacks;

import android.content.Context;

import androidx.compose.material3.SheetState;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;
import androidx.work.ForegroundInfo;
import androidx.work.impl.utils.WorkForegroundUpdater;

import com.garvatro.components.core.ui.FlowComponentViewKt;
import com.garvatro.components.core.ui.FlowComponentViewModel;
import com.garvatro.components.interfaces.api.PaymentMethodComponent;
import com.garvatro.components.interfaces.model.ComponentName;
import com.garvatro.components.rememberme.model.PaymentMethod;
import com.garvatro.components.rememberme.wallet.WalletScreenViewModel;
import com.garvatro.components.ui.model.CardScheme;
import com.garvatro.components.ui.picker.PickerBottomSheetScreenKt;
import com.peldalio.peldalio_payment.SafeResult;

import java.util.UUID;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

/** Zero-argument callback that passes four captured values to the call selected by kind. */
public final class DelegatedCall implements Function0 {
    public final Object target;   // first argument of the selected call
    /**
     * bound1 to bound3 are the second to fourth arguments of the selected call, in that order. For
     * kind 0, bound2 and bound3 are both CardScheme, so swapping them still passes the casts.
     */
    public final Object bound1;
    public final Object bound2;
    public final Object bound3;
    /**
     * Values 0 to 4 each select their own branch; 5 and any other value reach the default
     * SafeResult call.
     */
    public final int kind;

    public DelegatedCall(int kind, Object target, Object bound1, Object bound2, Object bound3) {
        this.target = target;
        this.kind = kind;
        this.bound1 = bound1;
        this.bound2 = bound2;
        this.bound3 = bound3;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return WalletScreenViewModel.b((WalletScreenViewModel) target, (PaymentMethod) bound1, (CardScheme) bound2, (CardScheme) bound3);
            case 1:
                return FlowComponentViewKt.m((FlowComponentViewModel) target, (ComponentName) bound1, (Function1) bound2, (PaymentMethodComponent) bound3);
            case 2:
                return BasicTooltipKt.a((Function0) target, (TooltipState) bound1, (CoroutineScope) bound2, (MutableState) bound3);
            case 3:
                return WorkForegroundUpdater.a((WorkForegroundUpdater) target, (UUID) bound1, (ForegroundInfo) bound2, (Context) bound3);
            case 4:
                return PickerBottomSheetScreenKt.b((CoroutineScope) target, (SheetState) bound1, (NavController) bound2, (Function0) bound3);
            default:
                // bound3 is forwarded with no cast, so in this branch it may be any object, while
                // bound1 and bound2 must be String or null.
                return SafeResult.b((SafeResult) target, (String) bound1, (String) bound2, bound3);
        }
    }
}
