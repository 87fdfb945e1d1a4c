/*
 * Wraps composable calls that take up to four captured values and a captured int of changed flags,
 * and at call time a Composer plus a second int of flags. Each branch unboxes the call-time flags,
 * then hands on the captured values, the captured flags, the composer and the call-time flags, in
 * that order, to the static method for its kind. Two typed constructors fix kind to 1 and 6 but
 * store their parameters in a different order than they declare them. invoke undoes that
 * reordering, so each of those constructors and its branch must change together.
 */
package app.lambdas;

import android.content.Context;

import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;

import com.garvatro.address.di.AddressDIComponent;
import com.garvatro.address.model.AddressEditState;
import com.garvatro.address.model.State;
import com.garvatro.address.ui.navigation.a_2;
import com.garvatro.address.ui.state.StatePickerViewModel;
import com.garvatro.components.address.U;
import com.garvatro.components.rememberme.F1;
import com.garvatro.components.rememberme.H1;
import com.garvatro.components.rememberme.webview.BottomSheetWebViewState;
import com.garvatro.components.ui.model.TextLabelViewItem;
import com.garvatro.components.ui.model.state.InternalButtonState;
import com.garvatro.components.ui.model.style.base.ImageStyle;
import com.garvatro.components.ui.model.style.view.InternalButtonViewStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

import kotlinx.coroutines.flow.StateFlow;

/** Composable bodies invoked with a composer and its changed flags. */
public final class ComposeLambdaAdapter implements Function2 {
  public final int kind;

  /**
   * Flags captured at construction and passed before the composer; they are separate from the
   * flags supplied at call time.
   */
  public final int changedFlags;

  public final Object firstArg;

  public final Object secondArg;

  public final Object thirdArg;

  public final Object fourthArg;

  /**
   * General form for any kind. Values are stored in parameter order and read back by position in
   * invoke.
   */
  public ComposeLambdaAdapter(Object first, Object second, Object third, Object fourth, int changedFlags, int kind) {
    this.kind = kind;
    this.firstArg = first;
    this.secondArg = second;
    this.thirdArg = third;
    this.fourthArg = fourth;
    this.changedFlags = changedFlags;
  }

  /**
   * selectedState goes to fourthArg and onStateSelected to thirdArg, the reverse of their
   * parameter order. Branch 1 reads fourthArg as the State and thirdArg as the Function1,
   * restoring the order the picker call expects.
   */
  public ComposeLambdaAdapter(StatePickerViewModel vm, NavController navController, State selectedState,
      Function1 onStateSelected, int changedFlags) {
    this.kind = 1;
    this.firstArg = vm;
    this.secondArg = navController;
    this.thirdArg = onStateSelected;
    this.fourthArg = selectedState;
    this.changedFlags = changedFlags;
  }

  /**
   * allowedEntryPoints, the first parameter, is stored last in fourthArg and the other three shift
   * forward. The default branch reads fourthArg first to put the String back in front.
   */
  public ComposeLambdaAdapter(String allowedEntryPoints, Function0 onFallback, BottomSheetWebViewState state,
      Context context, int changedFlags) {
    this.kind = 6;
    this.firstArg = onFallback;
    this.secondArg = state;
    this.thirdArg = context;
    this.fourthArg = allowedEntryPoints;
    this.changedFlags = changedFlags;
  }

  @Override
  public Object invoke(Object rawComposer, Object flags) {
    switch (kind) {
      case 0: {
        Composer composer = ((Composer) rawComposer);
        // Unboxing the call-time flags throws NullPointerException if they are null; every branch
        // does the same.
        int changed = ((int) flags);
        return a_2.a(((AddressEditState) firstArg), ((AddressDIComponent) secondArg), ((Function1) thirdArg), ((String) fourthArg), changedFlags, composer, changed);
      }
      case 1: {
        Composer composer = ((Composer) rawComposer);
        int changed = ((int) flags);
        return U.a(((StatePickerViewModel) firstArg), ((NavController) secondArg), ((State) fourthArg), ((Function1) thirdArg), changedFlags, composer, changed);
      }
      case 2: {
        Composer composer = ((Composer) rawComposer);
        int changed = ((int) flags);
        return BasicTextContextMenuProviderKt.a(((Modifier) firstArg), ((ProvidableCompositionLocal) secondArg), ((Function5) thirdArg), ((Function2) fourthArg), changedFlags, composer, changed);
      }
      case 3: {
        Composer composer = ((Composer) rawComposer);
        int changed = ((int) flags);
        // Only firstArg is cast; the other three captured values reach the lambda implementation
        // untyped.
        return ComposableLambdaImpl.j(((ComposableLambdaImpl) firstArg), secondArg, thirdArg, fourthArg, changedFlags, composer, changed);
      }
      case 4: {
        Composer composer = ((Composer) rawComposer);
        int changed = ((int) flags);
        return F1.a(((InternalButtonViewStyle) firstArg), ((InternalButtonState) secondArg), ((Function0) thirdArg), ((StateFlow) fourthArg), changedFlags, composer, changed);
      }
      case 5: {
        Composer composer = ((Composer) rawComposer);
        int changed = ((int) flags);
        return H1.a(((TextLabelViewItem) firstArg), ((TextLabelViewItem) secondArg), ((ImageStyle) thirdArg), ((Function0) fourthArg), changedFlags, composer, changed);
      }
      // Reached by kind 6 and by any other value outside 0 to 5.
      default: {
        Composer composer = ((Composer) rawComposer);
        int changed = ((int) flags);
        return com.garvatro.components.rememberme.b.a(((String) fourthArg), ((Function0) firstArg), ((BottomSheetWebViewState) secondArg), ((Context) thirdArg), changedFlags, composer, changed);
      }
    }
  }
}
