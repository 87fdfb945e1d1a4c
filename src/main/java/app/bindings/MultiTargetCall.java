/*
 * Turns a pair of captured values into a zero-argument callback. The constructor stores kind,
 * target and producer once. Each invoke passes target then producer to one of twenty-nine fixed
 * calls picked by kind and returns whatever that call returns. Both values are typed Object and
 * cast only inside the chosen branch, so whoever creates an instance must pair each kind with
 * values of the right runtime types. The fields are final, so repeated invokes on one instance
 * reach the same call with the same two references.
 */
package app.bindings;

import android.content.Context;
import android.content.Intent;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.collection.MutableScatterSet;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemProviderKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.tooling.CompositionErrorContextImpl;

import com.garvatro.address.model.State;
import com.garvatro.address.ui.view.AddressButtonViewKt;
import com.garvatro.components.address.V_2;
import com.garvatro.components.card.CardComponent;
import com.garvatro.components.card.model.CardComponentConfig;
import com.garvatro.components.card.operations.PaymentOperationManager;
import com.garvatro.components.card.ui.component.base.InputComponentViewKt;
import com.garvatro.components.core.common.components.InternalCheckoutComponents;
import com.garvatro.components.core.featuregate.guard.CustomTabsEnabledGuard;
import com.garvatro.components.interfaces.model.PaymentMethodName;
import com.garvatro.components.interfaces.model.contact.Country;
import com.garvatro.components.kmp.rememberme.data.remote.HttpClientFactory;
import com.garvatro.components.kmp.rememberme.data.remote.NetworkClient;
import com.garvatro.components.rememberme.model.RememberMeScreen;
import com.garvatro.components.rememberme.s0;
import com.garvatro.components.rememberme.utils.NavControllerWrapper;
import com.garvatro.components.ui.country.CountryPickerContentViewKt;
import com.peldalio.peldalio_payment.SafeResult;
import com.simform.flutter_credit_card.FlutterCreditCardPlugin;

import io.ktor.client.engine.HttpClientEngine;
import io.ktor.client.engine.okhttp.OkHttpEngineKt;
import io.ktor.http.Url;
import io.ktor.http.content.OutgoingContent;
import io.ktor.websocket.WebSocketExtensionFactory;
import io.ktor.websocket.WebSocketExtensionsConfig;

import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.Channel;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonNamingStrategy;
import kotlinx.serialization.json.internal.JsonNamesMapKt;

import org.koin.core.instance.ResolutionContext;
import org.koin.core.instance.ScopedInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;

/** Zero-argument callback that passes two captured values to the call selected by kind. */
public final class MultiTargetCall implements Function0 {
    /**
     * Sent as the first argument in every branch, with an expected type that depends on kind: for
     * example, a ManagedActivityResultLauncher for kind 0 but a String for kinds 22 and 24.
     */
    public final Object target;
    /**
     * Sent as the second argument in every branch. Kinds 8, 14 and 16 pass it with no cast, so any
     * object is accepted there.
     */
    public final Object producer;
    /**
     * Values 0 to 27 each select their own branch; 28 and any other value fall to the default.
     */
    public final int kind;

    /**
     * The parameter order is kind, target, producer, with the selector first, unlike
     * ComposeLambdaDispatch where the selector comes last.
     */
    public MultiTargetCall(int kind, Object target, Object producer) {
        this.kind = kind;
        this.target = target;
        this.producer = producer;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return AddressButtonViewKt.b((ManagedActivityResultLauncher) target, (Intent) producer);
            case 1:
                // This State is the imported address model type, not the Compose runtime State
                // used in kinds 5 and 9.
                return V_2.a((Function1) target, (State) producer);
            case 2:
                return CardComponent.c((CardComponentConfig) target, (CardComponent) producer);
            case 3:
                return PaymentOperationManager.c((PaymentOperationManager) target, (Function0) producer);
            case 4:
                return FlutterCreditCardPlugin.a((FlutterCreditCardPlugin) target, (Context) producer);
            case 5:
                // The Compose runtime State is written with its full package because the simple
                // name State already refers to the imported address model type.
                return InputComponentViewKt.f((androidx.compose.runtime.State) target,
                        (androidx.compose.runtime.State) producer);
            case 6:
                return InternalCheckoutComponents.k((InternalCheckoutComponents) target, (PaymentMethodName) producer);
            case 7:
                return InternalCheckoutComponents.d((CustomTabsEnabledGuard) target, (InternalCheckoutComponents) producer);
            case 8:
                return AnimateAsStateKt.a((Channel) target, producer);
            case 9:
                return LazyStaggeredGridItemProviderKt.b((androidx.compose.runtime.State) target,
                        (LazyStaggeredGridState) producer);
            case 10:
                return TextFieldSelectionState.b((TextFieldSelectionState) target, (Handle) producer);
            case 11:
                return TextFieldSelectionState_androidKt.c((CoroutineScope) target, (Function1) producer);
            case 12:
                return ComposerImpl.a((ComposerImpl) target, (MovableContentStateReference) producer);
            case 13:
                return Recomposer.d((MutableScatterSet) target, (ControlledComposition) producer);
            case 14:
                return CompositionErrorContextImpl.a((CompositionErrorContextImpl) target, producer);
            case 15:
                return CountryPickerContentViewKt.b((Function1) target, (Country) producer);
            case 16:
                return SafeResult.d((SafeResult) target, producer);
            case 17:
                // Kinds 17 and 18 share the same argument shape, a factory and a
                // ResolutionContext, and differ only in the factory class that target is cast to.
                return ScopedInstanceFactory.a((ScopedInstanceFactory) target, (ResolutionContext) producer);
            case 18:
                return SingleInstanceFactory.a((SingleInstanceFactory) target, (ResolutionContext) producer);
            case 19:
                return OkHttpEngineKt.b((CoroutineContext) target, (OutgoingContent.WriteChannelContent) producer);
            case 20:
                return Url.g((List) target, (Url) producer);
            case 21:
                return WebSocketExtensionsConfig.b((WebSocketExtensionFactory) target, (Function1) producer);
            case 22:
                // Kinds 22 and 24 expect the String as target, while kind 23 expects it as
                // producer, so where the String goes depends on the branch.
                return SealedClassSerializer.c((String) target, (SealedClassSerializer) producer);
            case 23:
                return EnumSerializer.a((EnumSerializer) target, (String) producer);
            case 24:
                return ObjectSerializer.b((String) target, (ObjectSerializer) producer);
            case 25:
                return JsonNamesMapKt.a((SerialDescriptor) target, (Json) producer);
            case 26:
                return JsonNamesMapKt.b((SerialDescriptor) target, (JsonNamingStrategy) producer);
            case 27:
                return NetworkClient.a((HttpClientFactory) target, (HttpClientEngine) producer);
            // Reached for 28 and for any value outside 0 to 27. A kind meant for another branch
            // ends up here and throws on the NavControllerWrapper cast unless target is null or of
            // that type.
            default:
                return s0.a((NavControllerWrapper) target, (RememberMeScreen) producer);
        }
    }
}
