/*
 * Implements a three-argument function around two captured objects. invoke casts these and its own
 * three arguments for the target picked by selector and returns that target's result. Cases 0, 1
 * and the default use the shape scope, Composer, int; cases 2 and 3 use the slots differently, so
 * what p1 to p3 mean depends on the selector.
 */
package app.rememberme.ui;

import android.text.Spannable;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.platform.extensions.SpannableExtensions_androidKt;

import com.garvatro.components.card.model.InfoBottomSheetViewStyleState;
import com.garvatro.components.card.ui.component.cardnumber.InfoBottomSheetViewKt;
import com.garvatro.components.kmp.rememberme.shared.model.customization.DesignTokens;
import com.garvatro.components.kmp.rememberme.utils.ResourceProvider;
import com.garvatro.components.kmp.rememberme.view.dialog.InfoDialogViewKt;
import com.garvatro.components.ui.model.state.InputComponentState;
import com.garvatro.components.ui.model.style.view.InputComponentViewStyle;
import com.garvatro.components.ui.view.InputContainerViewKt;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.channels.BufferedChannel;

public final class ScopedComposeLambda implements Function3 {
    // Chooses which target invoke forwards to.
    public final int selector;
    /**
     * Passed first to every target, but the required type changes with the selector, for example a
     * Function0 for 1 and a Spannable for 3.
     */
    public final Object first;
    public final Object second;

    public ScopedComposeLambda(int selector, Object first, Object second) {
        this.selector = selector;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (selector) {
            case 0:
                return InputContainerViewKt.c(
                        (InputComponentViewStyle) first, (InputComponentState) second,
                        (AnimatedVisibilityScope) p1, (Composer) p2, (Integer) p3);
            case 1:
                return InfoBottomSheetViewKt.a(
                        (Function0) first, (InfoBottomSheetViewStyleState) second,
                        (ColumnScope) p1, (Composer) p2, (Integer) p3);
            case 2:
                // Here p1 is a Throwable, p2 is forwarded without a cast and p3 is a
                // CoroutineContext. second also goes through uncast.
                return BufferedChannel.c((Function1) first, second,
                        (Throwable) p1, p2, (CoroutineContext) p3);
            case 3:
                // Both p2 and p3 are cast to Integer here, with a SpanStyle in p1 and a Function4
                // captured in second.
                return SpannableExtensions_androidKt.a((Spannable) first, (Function4) second,
                        (SpanStyle) p1, (Integer) p2, (Integer) p3);
            // Any selector other than 0 through 3 lands here and expects a RowScope as p1.
            default:
                return InfoDialogViewKt.e(
                        (DesignTokens) first, (ResourceProvider) second,
                        (RowScope) p1, (Composer) p2, (Integer) p3);
        }
    }
}
