/*
 * Wraps one of six composable calls as a function the Compose runtime invokes with a Composer and
 * an int. The constructor stores two objects and two ints once. Each invoke casts the objects to
 * the target's types and passes them first, then the two ints, the Composer and the incoming int,
 * and returns the target's result. The kind fixed at construction picks the target, and the second
 * constructor always fixes it to the pager call.
 */
package app.rememberme.ui;

import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.garvatro.components.card.ui.component.cardnumber.SchemeComponentViewKt;
import com.garvatro.components.kmp.rememberme.shared.model.customization.DesignTokens;
import com.garvatro.components.kmp.rememberme.view.ui.SecuredTextViewKt;
import com.garvatro.components.rememberme.model.CustomerInfo;
import com.garvatro.components.rememberme.rememberme.RememberMeViewRenderer;
import com.garvatro.components.ui.model.style.base.ImageStyle;
import com.garvatro.components.ui.view.StyledImageViewKt;

import java.util.List;

import kotlin.jvm.functions.Function2;

import org.koin.compose.KoinApplicationKt;
import org.koin.core.Koin;

/**
 * Function2 taking a Composer and an int that calls the composable selected by kind.
 *
 * 0 -> StyledImageViewKt.a(ImageStyle, String, int, int, Composer, int)
 * 1 -> SchemeComponentViewKt.b(List, Modifier, int, int, Composer, int)
 * 2 -> PagerLazyLayoutItemProvider.a(provider, int, Object, int, Composer, int)
 * 3 -> KoinApplicationKt.r(Koin, Function2, int, int, Composer, int)
 * 4 -> SecuredTextViewKt.a(DesignTokens, Modifier, int, int, Composer, int)
 * any other -> RememberMeViewRenderer.c(renderer, CustomerInfo, int, int, Composer, int)
 */
public final class ComposeViewDispatcher implements Function2 {

    public final int kind;
    public final Object first;
    public final Object second;
    public final int startArg;   // first captured int argument
    public final int endArg;     // second captured int argument

    /** Generic constructor; the kind picks the target. */
    public ComposeViewDispatcher(int startArg, int endArg, int kind, Object first, Object second) {
        // The parameter order differs from the field order, with the ints first and kind third, so
        // swapped int arguments silently reach the target as wrong numbers. Object types are not
        // checked until invoke casts them.
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.startArg = startArg;
        this.endArg = endArg;
    }

    /** Constructor for the pager item call (kind 2). */
    public ComposeViewDispatcher(androidx.compose.foundation.pager.PagerLazyLayoutItemProvider component1, int force, Object intArg, int force2) {
        // The pager constructor takes its values interleaved: force goes to startArg, intArg to
        // second and force2 to endArg. That matches the order case 2 passes them to
        // PagerLazyLayoutItemProvider.a.
        this.kind = 2;
        this.first = component1;
        this.startArg = force;
        this.second = intArg;
        this.endArg = force2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // A null or non-Integer value fails in this unboxing before dispatch. Every target
        // receives this value last, after the Composer.
        int changed = ((Integer) changedArg).intValue();
        switch (kind) {
            case 0:
                return StyledImageViewKt.a(
                        (ImageStyle) this.first,
                        (String) this.second,
                        this.startArg,
                        this.endArg,
                        composer,
                        changed
                );
            case 1:
                return SchemeComponentViewKt.b(
                        (List) this.first,
                        (Modifier) this.second,
                        this.startArg,
                        this.endArg,
                        composer,
                        changed
                );
            // The second object is passed without a cast, so this target takes it as an Object and
            // kind 2 accepts any value in that slot.
            case 2:
                return androidx.compose.foundation.pager.PagerLazyLayoutItemProvider.a(
                        (androidx.compose.foundation.pager.PagerLazyLayoutItemProvider) this.first,
                        this.startArg,
                        this.second,
                        this.endArg,
                        composer,
                        changed
                );
            case 3:
                return KoinApplicationKt.r(
                        (Koin) this.first,
                        (Function2) this.second,
                        this.startArg,
                        this.endArg,
                        composer,
                        changed
                );
            case 4:
                return SecuredTextViewKt.a(
                        (DesignTokens) this.first,
                        (Modifier) this.second,
                        this.startArg,
                        this.endArg,
                        composer,
                        changed
                );
            // Every kind outside 0 through 4, including negatives, lands here. An unexpected kind
            // therefore casts its objects as RememberMeViewRenderer and CustomerInfo, which throws
            // a ClassCastException if they are of other types.
            default:
                return RememberMeViewRenderer.c(
                        (RememberMeViewRenderer) this.first,
                        (CustomerInfo) this.second,
                        this.startArg,
                        this.endArg,
                        composer,
                        changed
                );
        }
    }
}
