/*
 * Provides a no-argument function whose single integer fixes which static factory call it makes
 * each time it is invoked. The index is set once in the constructor and read on every invoke,
 * which dispatches through one switch to a parameterless static method and returns its result as
 * an Object. Nothing is cached here, so each invoke makes a fresh call to the target. Indexes 0 to
 * 28 each select a listed target; every other value reaches the default branch.
 */
package app.suppliers;

import androidx.activity.ImmLeaksCleaner;
import androidx.activity.result.ActivityResultRegistry;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.foundation.content.internal.ReceiveContentConfigurationKt;
import androidx.compose.foundation.contextmenu.ContextMenuArea_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProviderKt;
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviors_androidKt;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.foundation.text.selection.SelectionRegistrarKt;
import androidx.compose.foundation.text.selection.TextSelectionColorsKt;
import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import androidx.compose.runtime.tooling.CompositionErrorContextKt;
import androidx.compose.runtime.tooling.InspectionTablesKt;
import androidx.compose.ui.text.SpanStyleKt;
import androidx.compose.ui.tooling.ComposeViewAdapter;

import com.garvatro.components.card.operations.usecase.DetermineSchemeChoiceUiVisibilityUseCase;
import com.garvatro.components.card.ui.component.paybutton.PayButtonViewKt;
import com.garvatro.components.core.ui.FlowComponentFactory;
import com.garvatro.components.core.ui.FlowComponentViewKt;

import dev.fluttercommunity.plus.share.Share;

import io.ktor.client.request.ClientUpgradeContent;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.util.date.GMTDate;

import kotlin.jvm.functions.Function0;

public final class ValueSupplier implements Function0 {
    /**
     * Valid targets are 0 to 28, and the field is final so an instance always calls the same
     * target.
     */
    public final int index;

    /**
     * The value is not range-checked; an out-of-range index is accepted and silently uses the
     * default target.
     */
    public ValueSupplier(int v) {
        this.index = v;
    }

    @Override
    public final Object invoke() {
        // For example, index 5 calls GMTDate.b and index 6 GMTDate.a, while index 29 or -1 falls
        // through to the default; the result type differs per index, so callers must cast to what
        // their index produces.
        switch (index) {
            case 0: return DetermineSchemeChoiceUiVisibilityUseCase.b();
            case 1: return Share.b();
            case 2: return PayButtonViewKt.g();
            case 3: return ClientUpgradeContent.a();
            case 4: return HttpRequestBuilder.a();
            case 5: return GMTDate.b();
            case 6: return GMTDate.a();
            case 7: return FlowComponentFactory.a();
            case 8: return FlowComponentViewKt.w();
            case 9: return FlowComponentViewKt.v();
            case 10: return FlowComponentViewKt.j();
            case 11: return FlowComponentViewKt.g();
            case 12: return FlowComponentViewKt.t();
            case 13: return FlowComponentViewKt.k();
            case 14: return ImmLeaksCleaner.a();
            case 15: return ActivityResultRegistry.a();
            case 16: return TransitionKt.d();
            case 17: return ReceiveContentConfigurationKt.a();
            case 18: return ContextMenuArea_androidKt.a();
            case 19: return TextContextMenuProviderKt.a();
            case 20: return TextContextMenuProviderKt.b();
            case 21: return PlatformSelectionBehaviors_androidKt.b();
            case 22: return SelectionContainerKt.b();
            case 23: return SelectionRegistrarKt.a();
            case 24: return TextSelectionColorsKt.a();
            case 25: return PullToRefreshKt.b();
            case 26: return CompositionErrorContextKt.a();
            case 27: return InspectionTablesKt.a();
            case 28: return SpanStyleKt.a();
            // Catches every index outside 0 to 28, including negative numbers, so invoke never
            // fails for lack of a matching case.
            default: return ComposeViewAdapter.b();
        }
    }
}
