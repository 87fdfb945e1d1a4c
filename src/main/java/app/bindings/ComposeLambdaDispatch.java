/*
 * Forwards a Compose two-argument invocation to one of eight fixed calls chosen by kind. The
 * constructor stores six values and an int mask. Invoke hands them, in stored order, to the
 * selected call, followed by the composer and the integer it receives. All fields are final and
 * set once, so every invoke of one instance reaches the same call with the same captured
 * references, and only the two invoke arguments vary. An instance must be built with values whose
 * runtime types match the casts of the branch its kind picks.
 */
package app.bindings;

import androidx.compose.material3.BottomSheetScaffoldKt;
import androidx.compose.material3.ModalWideNavigationRailProperties;
import androidx.compose.material3.RailPredictiveBackState;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TimePickerState;
import androidx.compose.material3.WideNavigationRail_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;

import com.garvatro.address.model.State;
import com.garvatro.address.model.StatePickerViewState;
import com.garvatro.address.ui.view.AddressButtonViewKt;
import com.garvatro.address.utils.StyleUtils;
import com.garvatro.components.address.V_2;
import com.garvatro.components.interfaces.data.PrimitiveStateFlowRepository;
import com.garvatro.components.interfaces.mapper.Mapper;
import com.garvatro.components.interfaces.model.AddressComponentConfig;
import com.garvatro.components.kmp.rememberme.model.AuthenticationViewType;
import com.garvatro.components.kmp.rememberme.shared.model.Hint;
import com.garvatro.components.kmp.rememberme.shared.model.HintType;
import com.garvatro.components.kmp.rememberme.shared.model.customization.DesignTokens;
import com.garvatro.components.kmp.rememberme.utils.ResourceProvider;
import com.garvatro.components.kmp.rememberme.view.authentication.AuthenticationViewKt;
import com.garvatro.components.kmp.rememberme.view.challenge.ChallengeButtonsViewKt;
import com.garvatro.components.ui.model.TextLabelViewItem;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Composable callback that passes six captured values, a captured int and the composer arguments to the call selected by kind. */
public final class ComposeLambdaDispatch implements Function2 {
    /**
     * The six bound fields are positional: bound1 becomes the first argument of the selected call
     * and bound6 the sixth. Their expected types differ per kind, so one instance is only valid
     * for the kind it was built with.
     */
    public final Object bound1;
    public final Object bound2;
    public final Object bound3;
    public final Object bound4;
    public final Object bound5;
    public final Object bound6;
    /**
     * Values 0 to 6 each select their own branch; 7 and every other value fall to the default
     * branch.
     */
    public final int kind;
    /**
     * Passed unchanged in every branch as the int argument just before the composer; this class
     * never reads or alters it.
     */
    public final int mask;

    /**
     * The parameter order puts mask before kind, while the fields list kind first, so swapping the
     * two int arguments selects a different branch with no error at construction.
     */
    public ComposeLambdaDispatch(Object bound1, Object bound2, Object bound3, Object bound4, Object bound5, Object bound6, int mask, int kind) {
        this.kind = kind;
        this.bound1 = bound1;
        this.bound2 = bound2;
        this.bound3 = bound3;
        this.bound4 = bound4;
        this.bound5 = bound5;
        this.bound6 = bound6;
        this.mask = mask;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        // A non-null bound value whose runtime type does not match the casts of the chosen branch
        // throws ClassCastException here, at invoke time rather than at construction.
        switch (kind) {
            case 0:
                return AddressButtonViewKt.g((AddressComponentConfig) bound1, (Mapper) bound2, (Mapper) bound3, (StyleUtils) bound4, (PrimitiveStateFlowRepository) bound5, (TextLabelViewItem) bound6, mask, (Composer) arg1, (Integer) arg2);
            case 1:
                return V_2.a((State) bound1, (List) bound2, (Function1) bound3, (Function1) bound4, (Function0) bound5, (StatePickerViewState) bound6, mask, (Composer) arg1, (Integer) arg2);
            case 2:
                return BottomSheetScaffoldKt.f((Function2) bound1, (Function2) bound2, (Function2) bound3, (Function2) bound4, (Function0) bound5, (SheetState) bound6, mask, (Composer) arg1, (Integer) arg2);
            case 3:
                return TimePickerKt.h((Modifier) bound1, (TimePickerState) bound2, (TimePickerColors) bound3, (MeasurePolicy) bound4, (Shape) bound5, (Shape) bound6, mask, (Composer) arg1, (Integer) arg2);
            case 4:
                return WideNavigationRail_androidKt.a((Function0) bound1, (ModalWideNavigationRailProperties) bound2, (Function1) bound3, (Function0) bound4, (RailPredictiveBackState) bound5, (Function2) bound6, mask, (Composer) arg1, (Integer) arg2);
            case 5:
                // Unlike the other branches, bound2 to bound6 pass through as plain Object with no
                // cast, so only bound1 has to be a ComposableLambdaImpl.
                return ComposableLambdaImpl.g((ComposableLambdaImpl) bound1, bound2, bound3, bound4, bound5, bound6, mask, (Composer) arg1, (Integer) arg2);
            case 6:
                return AuthenticationViewKt.b((ResourceProvider) bound1, (DesignTokens) bound2, (String) bound3, (AuthenticationViewType) bound4, (HintType) bound5, (Function0) bound6, mask, (Composer) arg1, (Integer) arg2);
            // Any kind outside 0 to 6 lands here, so a kind meant for another branch surfaces as a
            // ClassCastException or a call with the wrong values rather than an explicit error.
            default:
                return ChallengeButtonsViewKt.a((ResourceProvider) bound1, (DesignTokens) bound2, (Hint) bound3, (Hint) bound4, (Hint) bound5, (Function1) bound6, mask, (Composer) arg1, (Integer) arg2);
        }
    }
}
