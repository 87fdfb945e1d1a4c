/*
 * Binds one captured object to one of many no-argument callbacks. The constructor stores the
 * object together with an integer selector. Each call to invoke casts the stored object to the
 * type the selected branch expects, hands it to that branch's target, and returns the result. Both
 * fields are final, so an instance keeps the same object and the same branch for its whole life.
 * The object's runtime type must suit the index, because the cast runs on every invocation rather
 * than once at construction.
 */
package dispatchers;

import android.app.Service;
import android.content.Context;

import androidx.activity.result.ActivityResultCallerLauncher;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemProviderKt;
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode;
import androidx.compose.foundation.text.modifiers.TextStringSimpleNode;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import androidx.savedstate.SavedStateRegistryController;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.PreferenceUtils;

import com.garvatro.address.ui.state.StatePickerViewModel;
import com.garvatro.components.address.k;
import com.garvatro.components.card.operations.PaymentOperationManager;
import com.garvatro.components.card.operations.validator.ExpiryDateValidator;
import com.garvatro.components.core.common.components.DynamicComponentFactoriesProvider;
import com.garvatro.components.core.featuregate.guard.JaywanSchemeEnabledGuard;
import com.garvatro.components.core.featuregate.policy.CardSchemePolicy;
import com.garvatro.components.core.ui.FlowComponent;
import com.garvatro.components.kmp.rememberme.shared.CheckoutKMPRememberMe;
import com.garvatro.components.kmp.rememberme.view.otp.OTPViewKt;
import com.garvatro.components.kmp.rememberme.view.otp.OTPViewModel;
import com.garvatro.components.rememberme.wallet.WalletScreenViewModel;
import com.garvatro.components.ui.country.CountryPickerViewModel;
import com.garvatro.components.ui.model.state.InputFieldState;
import com.garvatro.components.ui.view.InputFieldViewKt;
import com.garvatro.components.wallet.WalletComponent;
import com.peldalio.peldalio_payment.SafeResult;
import com.peldalio.sdk.android.base.BaseViewModel;
import com.peldalio.shared.di.AuthModule;
import com.peldalio.shared.di.SandboxModule;
import com.simform.flutter_credit_card.gyroscope.GyroscopeStreamHandler;

import dev.fluttercommunity.plus.share.Share;

import io.ktor.client.engine.okhttp.OkHttpEngineKt;
import io.ktor.http.content.OutgoingContent;

import kotlin.jvm.functions.Function0;

import org.koin.android.scope.ServiceExtKt;

/**
 * No-argument function over a captured object that forwards to one of several lambda bodies, chosen by index.
 */
public final class DispatchFunction0 implements Function0 {
    /**
     * Values 0 through 28 pick a listed case, and every other value, including negatives, goes to
     * the default branch.
     */
    public final int index;
    /**
     * Held as a plain Object reference for the life of this function. Its type is checked only by
     * the cast inside invoke, so a mismatch throws ClassCastException on each call rather than
     * once when the instance is created.
     */
    public final Object target;

    /**
     * Takes the captured object first and the selector second. Nothing here checks that the object
     * suits the index or that the index is in range.
     */
    public DispatchFunction0(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Copies both fields into locals before switching. Since the fields are final this changes
        // no result; each field is simply read once per call.
        int index = this.index;
        Object target = this.target;
        switch (index) {
            case 0:
                return StatePickerViewModel.e((StatePickerViewModel) target);
            case 1:
                return WalletScreenViewModel.c((WalletScreenViewModel) target);
            case 2:
                return AuthModule.a((AuthModule) target);
            case 3:
                return SandboxModule.a((SandboxModule) target);
            // Most branches pass the target to a method on the target's own class, but this one
            // and index 15 cast it to a general platform or Compose type instead, Context here and
            // State there.
            case 4:
                return k.a((Context) target);
            case 5:
                return InputFieldViewKt.b((InputFieldState) target);
            case 6:
                return PaymentOperationManager.d((PaymentOperationManager) target);
            case 7:
                return WalletComponent.b((WalletComponent) target);
            case 8:
                return GyroscopeStreamHandler.a((GyroscopeStreamHandler) target);
            case 9:
                return ExpiryDateValidator.b((ExpiryDateValidator) target);
            case 10:
                return Share.a((Share) target);
            case 11:
                return DynamicComponentFactoriesProvider.b((DynamicComponentFactoriesProvider) target);
            // Here the target is cast to JaywanSchemeEnabledGuard yet handed to a CardSchemePolicy
            // method, so the object's class and the class owning the call differ.
            case 12:
                return CardSchemePolicy.b((JaywanSchemeEnabledGuard) target);
            case 13:
                return FlowComponent.d((FlowComponent) target);
            case 14:
                return ActivityResultCallerLauncher.a((ActivityResultCallerLauncher) target);
            case 15:
                return LazyStaggeredGridItemProviderKt.a((State) target);
            case 16:
                return TextAnnotatedStringNode.d((TextAnnotatedStringNode) target);
            case 17:
                return TextStringSimpleNode.a((TextStringSimpleNode) target);
            case 18:
                return SnapshotStateObserver.b((SnapshotStateObserver) target);
            case 19:
                return ((SavedStateRegistryController.Companion) null).a((SavedStateRegistryOwner) target);
            case 20:
                return WorkContinuationImpl.b((WorkContinuationImpl) target);
            // Unlike the other branches, this one calls an instance method directly on the target.
            // If that method returns a primitive, Java boxes it here to fit the Object return
            // type.
            case 21:
                return ((PreferenceUtils) target).getLastCancelAllTimeMillis();
            case 22:
                return WorkManagerImpl.a((WorkManagerImpl) target);
            case 23:
                return ServiceExtKt.a((Service) target);
            case 24:
                return CheckoutKMPRememberMe.d((CheckoutKMPRememberMe) target);
            case 25:
                return OTPViewKt.q((OTPViewModel) target);
            case 26:
                return CountryPickerViewModel.a((CountryPickerViewModel) target);
            case 27:
                return SafeResult.c((SafeResult) target);
            case 28:
                return BaseViewModel.b((BaseViewModel) target);
            // Any index outside 0 to 28 lands here and requires the target to be an
            // OutgoingContent.ReadChannelContent. A new case 29 would take that index from this
            // branch and change what existing instances built with it return.
            default:
                return OkHttpEngineKt.a((OutgoingContent.ReadChannelContent) target);
        }
    }
}
