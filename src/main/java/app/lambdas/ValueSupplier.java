/*
 * Maps an integer kind to one zero-argument static call and returns its result, letting a single
 * Function0 class stand for many suppliers. The instance holds no other state, so each invoke
 * repeats the call. Whether the result is a fresh object or a shared one depends on the called
 * method. Kinds 0 to 28 each have their own branch; every other value, including negatives, takes
 * the default.
 */
package app.lambdas;

import com.garvatro.address.utils.ContactDataUtilsKt;
import com.garvatro.components.ui.view.InternalButtonViewKt;
import com.garvatro.components.ui.view.ScreenHeaderViewKt;
import com.peldalio.shared.localization.ArStrings;

import kotlin.jvm.functions.Function0;

/** Value-producing single-abstract-method adapters. No arguments; returns one value. */
public final class ValueSupplier implements Function0 {
  /**
   * The only state, chosen at construction and never changed.
   */
  public final int kind;

  public ValueSupplier(int kind) {
    this.kind = kind;
  }

  @Override
  public Object invoke() {
    // Each branch returns the called method's result as is, with no caching, so two invokes on one
    // instance make two calls.
    switch (kind) {
      case 0:
        return com.garvatro.address.ui.navigation.Screen.c();
      case 1:
        return com.garvatro.address.ui.navigation.Screen.AddressEdit.d();
      case 2:
        return com.garvatro.address.ui.navigation.Screen.CountryPicker.d();
      case 3:
        return com.garvatro.address.ui.navigation.Screen.StatePicker.d();
      case 4:
        return com.garvatro.components.rememberme.utils.JWTTokenEncoder.b();
      case 5:
        return com.garvatro.components.rememberme.utils.PreviewFixtures.h();
      case 6:
        return com.garvatro.components.rememberme.utils.PreviewFixtures.e();
      case 7:
        return com.garvatro.components.rememberme.utils.PreviewFixtures.d();
      case 8:
        return com.peldalio.shared.datasource.network.model.subscription.SubscriptionStatus.c();
      case 9:
        return com.garvatro.address.ui.state.ComposableSingletons$StatePickerFieldViewKt.c();
      case 10:
        return com.garvatro.address.ui.state.StatePickerViewModel.d();
      case 11:
        return com.garvatro.address.ui.state.StatePickerViewModel.g();
      case 12:
        return com.garvatro.address.ui.state.StatePickerViewModel.f();
      case 13:
        return com.garvatro.components.rememberme.wallet.ComposableSingletons$WalletListViewKt.c();
      case 14:
        return com.peldalio.shared.datasource.network.model.vault.Brand.c();
      case 15:
        return com.garvatro.components.ui.mapper.ButtonStyleToInternalViewStyleMapper.a();
      case 16:
        return ContactDataUtilsKt.a();
      case 17:
        return com.peldalio.shared.errorhandling.ErrorType.c();
      case 18:
        return InternalButtonViewKt.a();
      case 19:
        return ScreenHeaderViewKt.e();
      case 20:
        return ScreenHeaderViewKt.b();
      case 21:
        return ArStrings.b();
      case 22:
        return ArStrings.E();
      case 23:
        return ArStrings.j();
      case 24:
        return ArStrings.A();
      case 25:
        return ArStrings.x();
      case 26:
        return ArStrings.g();
      case 27:
        return ArStrings.v();
      case 28:
        return ArStrings.D();
      // Reached by kind 29 and by any other unlisted value. A new supplier therefore needs its own
      // case rather than the default, which already serves one call.
      default:
        return ArStrings.t();
    }
  }
}
