/*
 * Captures six values and a kind, and turns a one-argument call into a seven-argument static call
 * by appending the argument after the captured values. Kind 0 treats the argument as a
 * NavGraphBuilder and passes navigation and view-model state to the address graph method. Every
 * other kind treats the argument as a String and forwards to the redirect delegate.
 */
package app.lambdas;

import androidx.compose.runtime.State;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;

import com.garvatro.address.ui.edit.AddressEditViewModel;
import com.garvatro.address.ui.navigation.a_2;
import com.garvatro.address.ui.state.StatePickerViewModel;
import com.garvatro.components.interfaces.api.PaymentMethodComponent;
import com.garvatro.components.interfaces.component.ComponentCallback;
import com.garvatro.components.interfaces.insight.LogDetails;
import com.garvatro.components.redirecthandler.RedirectDelegate;
import com.garvatro.components.ui.country.CountryPickerViewModel;

import kotlin.jvm.functions.Function1;

/** Adapts a seven-parameter behaviour method to a single-argument route callback. */
public final class RouteBuilderAdapter implements Function1 {
  public final int kind;

  public final Object firstArg;

  public final Object secondArg;

  public final Object thirdArg;

  public final Object fourthArg;

  public final Object fifthArg;

  public final Object sixthArg;

  /**
   * Values are stored in parameter order; invoke reads each slot with the type its branch expects.
   */
  public RouteBuilderAdapter(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int kind) {
    this.kind = kind;
    this.firstArg = first;
    this.secondArg = second;
    this.thirdArg = third;
    this.fourthArg = fourth;
    this.fifthArg = fifth;
    this.sixthArg = sixth;
  }

  @Override
  public Object invoke(Object argument) {
    switch (kind) {
      case 0: {
        // The sixth slot holds the state-picker view model in this branch but a String in the
        // default branch, so what the constructor stores there must match the kind.
        final StatePickerViewModel statePickerViewModel = ((StatePickerViewModel) sixthArg);
        NavGraphBuilder builder = ((NavGraphBuilder) argument);
        // The incoming builder is passed last, after the six captured values.
        return a_2.a(((NavHostController) firstArg), ((AddressEditViewModel) secondArg), ((State) thirdArg), ((State) fourthArg), ((CountryPickerViewModel) fifthArg), statePickerViewModel, builder);
      }
      default:
        // Any kind other than 0 lands here, and a null argument passes the String cast unchanged.
        return RedirectDelegate.b(((RedirectDelegate) firstArg), ((PaymentMethodComponent) secondArg), ((String) thirdArg), ((LogDetails) fourthArg), ((ComponentCallback) fifthArg), ((String) sixthArg), ((String) argument));
    }
  }
}
