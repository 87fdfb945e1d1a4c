/*
 * Turns one captured target object and an integer kind into a single Function2, so that one class
 * can stand in for many two-argument callbacks. When invoke is called, it switches on kind, casts
 * the target and both call arguments to the types the chosen static helper expects, and returns
 * whatever that helper returns. Both fields are final and are set only in the constructor, so a
 * given instance always routes to the same helper with the same target.
 */
package app.dispatch;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.RectF;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import androidx.compose.ui.text.AndroidParagraph;
import androidx.compose.ui.text.TextInclusionStrategy;
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaverKt;

import com.garvatro.address.AddressComponent;
import com.garvatro.components.card.CardComponent;
import com.garvatro.components.card.model.InfoBottomSheetViewStyleState;
import com.garvatro.components.card.ui.component.base.InputComponentViewKt;
import com.garvatro.components.card.ui.component.cardnumber.InfoBottomSheetViewKt;
import com.garvatro.components.core.ui.FlowComponent;
import com.garvatro.components.core.ui.FlowComponentViewKt;
import com.garvatro.components.interfaces.api.PaymentMethodComponent;
import com.garvatro.components.kmp.rememberme.view.otp.OTPViewKt;
import com.garvatro.components.kmp.rememberme.view.otp.OTPViewModel;
import com.garvatro.components.rememberme.I_2;
import com.garvatro.components.rememberme.Y0_2;
import com.garvatro.components.rememberme.di.DiComponent;
import com.garvatro.components.rememberme.x;
import com.garvatro.components.ui.mapper.ImageStyleToComposableImageMapper;
import com.garvatro.components.ui.model.TextLabelViewItem;
import com.garvatro.components.ui.model.style.base.ImageStyle;
import com.garvatro.components.wallet.WalletComponent;
import com.peldalio.sdk.android.di.PeldaLioModuleKt;
import com.peldalio.shared.di.NetworkModule;

import dev.fluttercommunity.workmanager.SharedPreferenceHelper;

import io.ktor.http.URLBuilder;
import io.ktor.http.URLParserKt;

import java.util.List;
import java.util.Set;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.flow.internal.SafeCollector_commonKt;
import kotlinx.coroutines.future.FutureKt;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/** Two-argument lambda bodies, selected by kind, delegated to their owning classes. */
public final class ComposableDispatch implements Function2 {

    /**
     * Selects the branch in invoke. Values 0 to 20 each name one helper, and any other value,
     * negative or larger, falls through to the default branch.
     */
    public final int kind;
    /**
     * Passed as the first argument to the selected helper. Its runtime type must match that
     * branch's cast, for example an ImageStyle for kind 0 or an Application for kind 8. Otherwise
     * invoke throws ClassCastException; a null target passes every cast.
     */
    public final Object target;

    /**
     * Takes the target first and the kind second, and validates neither, so a mismatched pair
     * fails only later, when invoke casts the target.
     */
    public ComposableDispatch(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Branches 0, 1, 2, 4, 5, 6, 7, 18, 20 and the default expect a Composer and a boxed
        // Integer. The rest take other pairs: kind 3 a SharedPreferences and String, kinds 8, 9
        // and 17 a Scope and ParametersHolder, kind 10 a Set and Snapshot, kind 11 two RectF, kind
        // 12 a SaverScope and MutableState, kinds 13 and 19 an Integer and String, kind 14 a
        // String and List, kind 15 an Integer and Element, and kind 16 any value and a Throwable.
        switch (kind) {
            // In the Composer branches the second argument is unboxed with intValue, so a null
            // there throws NullPointerException before the helper runs.
            case 0: return ImageStyleToComposableImageMapper
                        .a((ImageStyle) target, (Composer) first, ((Integer) second).intValue());
            case 1: return CardComponent
                        .a((CardComponent) target, (Composer) first, ((Integer) second).intValue());
            case 2: return WalletComponent
                        .d((WalletComponent) target, (Composer) first, ((Integer) second).intValue());
            // Only this branch needs no Composer. The second argument must be a String or null,
            // because a String cast lets null through.
            case 3: return SharedPreferenceHelper
                        .a((SharedPreferenceHelper) target, (SharedPreferences) first, (String) second);
            // The target is cast to a raw List, so its elements are not checked here.
            case 4: return InputComponentViewKt
                        .d((List) target, (Composer) first, ((Integer) second).intValue());
            case 5: return InfoBottomSheetViewKt
                        .e((InfoBottomSheetViewStyleState) target, (Composer) first, ((Integer) second).intValue());
            case 6: return FlowComponent
                        .b((FlowComponent) target, (Composer) first, ((Integer) second).intValue());
            case 7: return FlowComponentViewKt
                        .o((PaymentMethodComponent) target, (Composer) first, ((Integer) second).intValue());
            // Kinds 8 and 9 call different helpers, a and b. An Application is also a Context, so
            // it is accepted by the kind 9 cast as well.
            case 8: return KoinExtKt
                        .a((Application) target, (Scope) first, (ParametersHolder) second);
            case 9: return KoinExtKt
                        .b((Context) target, (Scope) first, (ParametersHolder) second);
            case 10: return SnapshotStateObserver
                        .a((SnapshotStateObserver) target, (Set) first, (Snapshot) second);
            case 11: return AndroidParagraph
                        .a((TextInclusionStrategy) target, (RectF) first, (RectF) second);
            case 12: return SavedStateHandleSaverKt
                        .b((Saver) target, (SaverScope) first, (MutableState) second);
            // Here the first argument is the boxed Integer, so the unboxing, and its failure on
            // null, moves to first. Kinds 15 and 19 follow the same pattern.
            case 13: return OTPViewKt
                        .i((OTPViewModel) target, ((Integer) first).intValue(), (String) second);
            case 14: return URLParserKt
                        .a((URLBuilder) target, (String) first, (List) second);
            case 15: return SafeCollector_commonKt
                        .a((SafeCollector) target, ((Integer) first).intValue(), (CoroutineContext.Element) second);
            // The first argument is forwarded with no cast, so any value, null included, is
            // accepted. Only the second argument is cast, to Throwable.
            case 16: return FutureKt
                        .c((CompletableDeferred) target, first, (Throwable) second);
            case 17: return PeldaLioModuleKt
                        .h((NetworkModule) target, (Scope) first, (ParametersHolder) second);
            case 18: return I_2
                        .a((TextLabelViewItem) target, (Composer) first, ((Integer) second).intValue());
            case 19: return Y0_2
                        .a((Function1) target, ((Integer) first).intValue(), (String) second);
            case 20: return x
                        .a((DiComponent) target, (Composer) first, ((Integer) second).intValue());
            // Catches every kind outside 0 to 20, so kind 21 and kind -1 both land here. A
            // mistyped kind therefore calls AddressComponent.b, which then fails with
            // ClassCastException unless the target is an AddressComponent or null.
            default: return AddressComponent
                            .b((AddressComponent) target, (Composer) first, ((Integer) second).intValue());
        }
    }
}
