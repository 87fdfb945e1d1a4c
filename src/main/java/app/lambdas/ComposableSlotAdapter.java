/*
 * Holds three captured values and a kind. When invoked with three more values, it passes all six,
 * captured ones first, to the static method chosen by kind. In most branches the call-time values
 * are a scope or item, a Composer and an int of flags. Kind 3 instead receives a Path, a Size and
 * a LayoutDirection, and kind 5 receives a Throwable, an untyped value and a CoroutineContext. The
 * casts run at call time, so a kind paired with the wrong captured values fails only when the
 * callback runs.
 */
package app.lambdas;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.carousel.CarouselItemScopeImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import com.garvatro.address.ui.navigation.a_2;

import kotlin.jvm.functions.Function3;

/** Drives a three-parameter callback that forwards three captured values to a target call. */
public final class ComposableSlotAdapter implements Function3 {
  /**
   * Fixed branch selector; any value other than 0 to 5 reaches the default branch.
   */
  public final int kind;

  /**
   * The three captured values are passed in this order, ahead of the three call-time arguments, in
   * every branch.
   */
  public final Object firstArg;

  public final Object secondArg;

  public final Object thirdArg;

  public ComposableSlotAdapter(Object first, Object second, Object third, int kind) {
    this.kind = kind;
    this.firstArg = first;
    this.secondArg = second;
    this.thirdArg = third;
  }

  @Override
  public Object invoke(Object first, Object second, Object third) {
    switch (kind) {
      case 0:
        // (int) third unboxes through Integer, so a null flags value throws NullPointerException.
        return a_2.a(((com.garvatro.address.ui.edit.AddressEditViewModel) firstArg), ((com.garvatro.address.ui.state.StatePickerViewModel) secondArg), ((NavHostController) thirdArg), ((NavBackStackEntry) first), ((Composer) second), ((int) third));
      case 1:
        return com.garvatro.components.address.V_2.a(((com.garvatro.address.model.State) firstArg), ((kotlin.jvm.functions.Function1) secondArg), ((com.garvatro.address.model.StatePickerViewState) thirdArg), ((com.garvatro.address.model.State) first), ((Composer) second), ((int) third));
      case 2:
        return com.garvatro.components.ui.view.InternalButtonViewKt.b(((com.garvatro.components.ui.model.style.view.InternalButtonViewStyle) firstArg), ((com.garvatro.components.ui.model.state.InternalButtonState) secondArg), ((com.garvatro.components.interfaces.model.PaymentState) thirdArg), ((RowScope) first), ((Composer) second), ((int) third));
      case 3:
        // In this branch the call-time values are cast to Path, Size and LayoutDirection rather
        // than to a scope, Composer and flags.
        return CarouselItemScopeImpl.a(((CarouselItemScopeImpl) firstArg), ((Shape) secondArg), ((Density) thirdArg), ((Path) first), ((Size) second), ((LayoutDirection) third));
      case 4:
        return com.garvatro.components.kmp.rememberme.view.challenge.ChallengeButtonViewKt.b(((org.jetbrains.compose.resources.DrawableResource) firstArg), ((com.garvatro.components.kmp.rememberme.shared.model.customization.DesignTokens) secondArg), ((String) thirdArg), ((RowScope) first), ((Composer) second), ((int) third));
      case 5:
        // firstArg and second pass through uncast, so those positions accept any type.
        return kotlinx.coroutines.channels.BufferedChannel.a(firstArg, (kotlinx.coroutines.channels.BufferedChannel<?>) secondArg, ((kotlinx.coroutines.selects.SelectInstance<?>) thirdArg), (Throwable) first, second, ((kotlin.coroutines.CoroutineContext) third));
      default:
        return com.garvatro.components.rememberme.I_2.a(((com.garvatro.components.ui.model.TextLabelViewItem) firstArg), ((kotlin.jvm.functions.Function0) secondArg), ((androidx.compose.ui.Modifier) thirdArg), ((ColumnScope) first), ((Composer) second), ((int) third));
    }
  }
}
