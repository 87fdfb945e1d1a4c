/*
 * Bundles ten three-argument callbacks into one class: an integer chosen at construction picks the
 * target function, and a single captured receiver is passed as that function's first argument
 * ahead of the three invoke arguments. What the receiver and the three arguments must be depends
 * wholly on the selector, since each branch casts them to different types. Most branches expect a
 * scope or Function0, a Composer and an Integer, while branches 4 to 6 take coroutine types such
 * as a Throwable or SelectInstance and a CoroutineContext instead.
 */
package app.compose.lambda;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import com.garvatro.address.AddressComponent;
import com.garvatro.components.card.ui.component.address.AddressViewKt;
import com.garvatro.components.card.ui.component.cardnumber.SchemeChoiceSelectionViewKt;
import com.garvatro.components.card.ui.component.cardnumber.SchemeComponentViewKt;
import com.garvatro.components.core.ui.content.FlowComponentItemViewKt;
import com.garvatro.components.kmp.rememberme.shared.model.customization.DesignTokens;
import com.garvatro.components.kmp.rememberme.view.dialog.InfoDialogViewKt;
import com.garvatro.components.rememberme.M1_2;
import com.garvatro.components.rememberme.di.DiComponent;
import com.garvatro.components.rememberme.model.WalletCvvViewState;
import com.garvatro.components.rememberme.x;
import com.garvatro.components.ui.model.style.base.ImageStyle;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.selects.SelectInstance;
import kotlinx.coroutines.sync.MutexImpl;
import kotlinx.coroutines.sync.SemaphoreAndMutexImpl;

// Three-argument lambda that forwards to one of several functions, chosen by the selector, with the captured receiver.
public final class ContentLambda implements Function3 {

    public final int selector;
    /**
     * Typed as Object because its real type varies per branch; a receiver of the wrong type for
     * the selector fails with ClassCastException only when invoke runs, not at construction.
     */
    public final Object receiver;

    /**
     * The receiver comes first and the selector second here, the reverse of the field order.
     */
    public ContentLambda(Object receiver, int selector) {
        this.selector = selector;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (this.selector) {
            case 0: {
                return AddressViewKt.e((AddressComponent) this.receiver, (AnimatedVisibilityScope) p0, (Composer) p1, (Integer) p2);
            }
            case 1: {
                return SchemeChoiceSelectionViewKt.f((ImageStyle) this.receiver, (ColumnScope) p0, (Composer) p1, (Integer) p2);
            }
            case 2: {
                return SchemeComponentViewKt.c((List) this.receiver, (FlowRowScope) p0, (Composer) p1, (Integer) p2);
            }
            case 3: {
                return FlowComponentItemViewKt.b((Function2) this.receiver, (AnimatedVisibilityScope) p0, (Composer) p1, (Integer) p2);
            }
            case 4: {
                return CancellableContinuationImpl.a((Function1) this.receiver, (Throwable) p0, p1, (CoroutineContext) p2);
            }
            // p1 and p2 are forwarded without a cast, so this branch accepts any objects in those
            // positions.
            case 5: {
                return MutexImpl.e((MutexImpl) this.receiver, (SelectInstance) p0, p1, p2);
            }
            case 6: {
                return SemaphoreAndMutexImpl.a((SemaphoreAndMutexImpl) this.receiver, (Throwable) p0, (Unit) p1, (CoroutineContext) p2);
            }
            case 7: {
                return InfoDialogViewKt.g((DesignTokens) this.receiver, (LazyItemScope) p0, (Composer) p1, (Integer) p2);
            }
            case 8: {
                return M1_2.a((WalletCvvViewState) this.receiver, (AnimatedVisibilityScope) p0, (Composer) p1, (Integer) p2);
            }
            // Covers selector 9 and every value outside 0 to 8; p0 here must be a Function0 rather
            // than a scope.
            default: {
                return x.a((DiComponent) this.receiver, (Function0) p0, (Composer) p1, (Integer) p2);
            }
        }
    }
}
