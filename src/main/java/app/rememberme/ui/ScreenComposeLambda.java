/*
 * Holds three captured objects and one int. invoke forwards them with a Composer and boxed int to
 * one of sixteen branches chosen by selector, casting each captured object to the type that target
 * takes. Every case passes the same shape: first, second, third, the stored flags, then the two
 * invoke arguments. Selectors 0 through 14 each name a branch and every other value reaches the
 * default. Because the casts happen only in invoke, an object built with the wrong types for its
 * selector fails there with ClassCastException, not in the constructor.
 */
package app.rememberme.ui;

import android.view.View;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.material3.ExposedDropdownMenu_androidKt;
import androidx.compose.material3.SegmentedButtonKt;
import androidx.compose.material3.TimePickerDialogKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.unit.Density;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;

import com.garvatro.components.kmp.rememberme.shared.model.customization.DesignTokens;
import com.garvatro.components.kmp.rememberme.utils.ResourceProvider;
import com.garvatro.components.kmp.rememberme.view.common.ContainerFooterViewKt;
import com.garvatro.components.rememberme.di.DiComponent;
import com.garvatro.components.rememberme.model.RememberMeScreen;
import com.garvatro.components.rememberme.s0;
import com.garvatro.components.rememberme.utils.NavControllerWrapper;
import com.garvatro.components.ui.model.TextLabelViewItem;
import com.garvatro.components.ui.model.style.base.ImageStyle;
import com.garvatro.components.ui.view.StyledImageViewKt;
import com.example.clean_architecture_poc.CheckoutPlatformViewKt;
import com.peldalio.sdk.android.googlePay.GooglePayLauncher;
import com.peldalio.sdk.android.payment.PaymentContentKt;
import com.peldalio.sdk.android.payment.PaymentContract;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;

public final class ScreenComposeLambda implements Function2 {
    // Chooses which target invoke forwards to.
    public final int selector;
    /**
     * The types these must hold are set by the case the selector picks. For example, case 0 needs
     * a Modifier, Painter and ImageStyle, while cases 9 and 10 need a LifecycleOwner, a scope and
     * a Function1.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Captured int passed just before the Composer in every case. It is separate from the int that
     * arrives as the second invoke argument.
     */
    public final int flags;

    public ScreenComposeLambda(Object first, Object second, Object third,
            int flags, int selector) {
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (selector) {
            case 0:
                return StyledImageViewKt.c(
                        (Modifier) first, (Painter) second, (ImageStyle) third, flags,
                        (Composer) p1, (Integer) p2);
            case 1:
                return CanvasKt.a((Modifier) first, (String) second, (Function1) third,
                        flags, (Composer) p1, (Integer) p2);
            case 2:
                return DefaultTextContextMenuDropdownProvider_androidKt.d(
                        (TextContextMenuSession) first, (TextContextMenuDataProvider) second,
                        (Function0) third, flags, (Composer) p1, (Integer) p2);
            case 3:
                return BasicTextContextMenuProviderKt.b((ProvidableCompositionLocal) first,
                        (Function5) second, (Function2) third, flags,
                        (Composer) p1, (Integer) p2);
            case 4:
                return AndroidSelectionHandles_androidKt.b((OffsetProvider) first,
                        (Alignment) second, (Function2) third, flags,
                        (Composer) p1, (Integer) p2);
            case 5:
                return ExposedDropdownMenu_androidKt.a((View) first, (Density) second,
                        (Function0) third, flags, (Composer) p1, (Integer) p2);
            case 6:
                return SegmentedButtonKt.i((Function2) first, (Function2) second,
                        (PaddingValues) third, flags, (Composer) p1, (Integer) p2);
            case 7:
                return TimePickerDialogKt.c((Function2) first, (Function2) second,
                        (Function3) third, flags, (Composer) p1, (Integer) p2);
            case 8:
                // second and third go through without a cast, so ComposableLambdaImpl.l receives
                // them as plain objects, null included.
                return ComposableLambdaImpl.l((ComposableLambdaImpl) first, second, third,
                        flags, (Composer) p1, (Integer) p2);
            case 9:
                // Cases 9 and 10 both reach LifecycleEffectKt with the same first and third types.
                // They differ in the scope type cast from second and in the method called, m or f.
                return LifecycleEffectKt.m((LifecycleOwner) first,
                        (LifecycleStartStopEffectScope) second, (Function1) third,
                        flags, (Composer) p1, (Integer) p2);
            case 10:
                return LifecycleEffectKt.f((LifecycleOwner) first,
                        (LifecycleResumePauseEffectScope) second, (Function1) third,
                        flags, (Composer) p1, (Integer) p2);
            case 11:
                return CheckoutPlatformViewKt.rebuildPaymentHeader((String) first,
                        (String) second, (Function0) third, flags,
                        (Composer) p1, (Integer) p2);
            case 12:
                return PaymentContentKt.c((PaymentContract.State) first,
                        (Function1) second, (GooglePayLauncher) third, flags,
                        (Composer) p1, (Integer) p2);
            case 13:
                return ContainerFooterViewKt.a((DesignTokens) first, (ResourceProvider) second,
                        (Function1) third, flags, (Composer) p1, (Integer) p2);
            case 14:
                // Case 14 and the default both call s0.a, but Java picks the overload at compile
                // time from the cast types. A TextLabelViewItem, RememberMeScreen and
                // NavControllerWrapper reach one method, and a Modifier, DiComponent and Function0
                // reach another.
                return s0.a((TextLabelViewItem) first,
                        (RememberMeScreen) second, (NavControllerWrapper) third,
                        flags, (Composer) p1, (Integer) p2);
            // Any selector above 14 or below 0 lands here, so the captured objects must then be a
            // Modifier, a DiComponent and a Function0.
            default:
                return s0.a((Modifier) first,
                        (DiComponent) second, (Function0) third,
                        flags, (Composer) p1, (Integer) p2);
        }
    }
}
