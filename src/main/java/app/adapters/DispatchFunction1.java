/*
 * Packs many distinct one-argument callbacks into a single Function1 type. Each instance stores a
 * fixed integer chosen at construction. Every call to invoke casts its one argument to the type
 * that integer's target expects, then returns whatever that static target returns. Because the
 * selector never changes after construction, an instance always routes to the same target. Callers
 * must pair each index with an argument of the matching type: a mismatch surfaces as a
 * ClassCastException at the cast inside invoke, not when the instance is built.
 */
package app.adapters;

import androidx.compose.animation.core.KeyframesSpec;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.navigation.PopUpToBuilder;

import com.garvatro.address.model.State;
import com.garvatro.address.ui.view.AddressButtonViewKt;
import com.garvatro.components.address.M_2;
import com.garvatro.components.address.S;
import com.garvatro.components.address.V_2;
import com.garvatro.components.address.k;
import com.garvatro.components.card.ui.component.address.AddressViewKt;
import com.garvatro.components.card.ui.component.base.InputComponentViewKt;
import com.garvatro.components.card.ui.component.cardnumber.InfoBottomSheetViewKt;
import com.garvatro.components.interfaces.model.contact.ContactData;
import com.garvatro.components.kmp.rememberme.shared.model.ClickTarget;
import com.garvatro.components.rememberme.utils.NavControllerWrapper;
import com.garvatro.components.rememberme.utils.PreviewFixtures;
import com.garvatro.components.rememberme.wallet.ComposableSingletons$WalletListViewKt;
import com.garvatro.components.ui.model.style.view.TextLabelViewStyle;
import com.garvatro.components.ui.view.InputContainerViewKt;
import com.garvatro.components.ui.view.InputFieldViewKt;
import com.garvatro.components.ui.view.InternalButtonViewKt;
import com.garvatro.components.ui.view.RotateIconViewKt;
import com.garvatro.components.ui.view.field.PickerFieldViewKt;
import com.peldalio.shared.util.extensions.CommonExtensionsKt;

import io.ktor.client.plugins.kotlinx.serializer.KotlinxSerializer;
import io.ktor.client.request.BuildersJvmKt;
import io.ktor.client.request.HttpRequestBuilder;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonBuilder;

/**
 * Single-argument function that forwards to one of several lambda bodies, chosen by index.
 */
public final class DispatchFunction1 implements Function1 {
    /**
     * Selects the branch taken in invoke, and being final it fixes an instance's routing for its
     * lifetime. Values 0 through 28 pick a listed case, and any other value, negative ones
     * included, falls to the default branch.
     */
    public final int index;

    /**
     * Accepts any int without checking its range. An out-of-range value is not rejected here; it
     * silently routes to the default target on every call.
     */
    public DispatchFunction1(int index) {
        this.index = index;
    }

    /**
     * The argument arrives untyped because Function1 is implemented raw, so type safety rests
     * entirely on the cast in the selected branch. A null argument passes any cast unchanged,
     * leaving its handling to the target.
     */
    @Override
    public final Object invoke(Object p0) {
        // Example: an instance built with 2 casts p0 to String and returns PreviewFixtures.f's
        // result. Built with 29 or -1, it casts p0 to HttpRequestBuilder for BuildersJvmKt.d
        // instead, and a String there throws ClassCastException.
        switch (index) {
            case 0:
                return NavControllerWrapper.b((PopUpToBuilder) p0);
            case 1:
                return PreviewFixtures.g((ClickTarget) p0);
            case 2:
                return PreviewFixtures.f((String) p0);
            case 3:
                return ComposableSingletons$WalletListViewKt.b((String) p0);
            case 4:
                return ComposableSingletons$WalletListViewKt.d((Boolean) p0);
            case 5:
                return ComposableSingletons$WalletListViewKt.e((Boolean) p0);
            // Indices 6, 9, 10, 12, 14, 15, 17, 20, 23, 24 and 25 all accept a
            // SemanticsPropertyReceiver, so the same argument type reaches different targets and
            // only the index tells them apart.
            case 6:
                return AddressButtonViewKt.d((SemanticsPropertyReceiver) p0);
            case 7:
                return AddressButtonViewKt.f((String) p0);
            case 8:
                return TextLabelViewStyle.a((TextLayoutResult) p0);
            case 9:
                return M_2.a((SemanticsPropertyReceiver) p0);
            case 10:
                return S.a((SemanticsPropertyReceiver) p0);
            case 11:
                return V_2.a((State) p0);
            case 12:
                return k.a((SemanticsPropertyReceiver) p0);
            case 13:
                return InputContainerViewKt.a((Boolean) p0);
            case 14:
                return InputFieldViewKt.c((SemanticsPropertyReceiver) p0);
            case 15:
                return InternalButtonViewKt.d((SemanticsPropertyReceiver) p0);
            case 16:
                return RotateIconViewKt.a((KeyframesSpec.KeyframesSpecConfig) p0);
            case 17:
                return PickerFieldViewKt.a((SemanticsPropertyReceiver) p0);
            case 18:
                return PickerFieldViewKt.d((String) p0);
            // Indices 19 and 26 both take a JsonBuilder but call different targets, so mixing them
            // up changes behavior without any type error.
            case 19:
                return CommonExtensionsKt.a((JsonBuilder) p0);
            case 20:
                return AddressViewKt.d((SemanticsPropertyReceiver) p0);
            case 21:
                return AddressViewKt.h((ContactData) p0);
            case 22:
                return AddressViewKt.i((Boolean) p0);
            case 23:
                return InputComponentViewKt.g((SemanticsPropertyReceiver) p0);
            case 24:
                return InfoBottomSheetViewKt.d((SemanticsPropertyReceiver) p0);
            case 25:
                return InfoBottomSheetViewKt.c((SemanticsPropertyReceiver) p0);
            case 26:
                return KotlinxSerializer.a((JsonBuilder) p0);
            // Indices 27, 28 and the default branch all cast to HttpRequestBuilder and differ only
            // in which BuildersJvmKt method runs.
            case 27:
                return BuildersJvmKt.b((HttpRequestBuilder) p0);
            case 28:
                return BuildersJvmKt.m((HttpRequestBuilder) p0);
            // Catches every index not listed above. Adding a case for 29 or higher would take that
            // index away from this branch, changing what existing instances built with it return.
            default:
                return BuildersJvmKt.d((HttpRequestBuilder) p0);
        }
    }
}
