/*
 * Binds a navigation controller and one other object to a four-argument content callback. On each
 * call it passes both, followed by the animated scope, back-stack entry, composer and flags, to
 * one of two static methods. The constructor used sets the kind and the fields are final, so the
 * captured object's type always matches the cast in its branch.
 */
package app.lambdas;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import com.garvatro.address.ui.edit.AddressEditViewModel;
import com.garvatro.address.ui.navigation.a_2;
import com.garvatro.components.rememberme.R0_2;
import com.garvatro.components.rememberme.di.DiComponent;

import kotlin.jvm.functions.Function4;

/** Drives a four-parameter content body that owns a view model and a navigation controller. */
public final class ScreenContentAdapter implements Function4 {
  public final int kind;

  public final NavHostController navController;

  public final Object target;

  public ScreenContentAdapter(NavHostController navController, AddressEditViewModel vm) {
    this.kind = 0;
    this.navController = navController;
    this.target = vm;
  }

  /**
   * Takes the component before the controller, unlike the other constructor, but stores them in
   * the same fields.
   */
  public ScreenContentAdapter(com.garvatro.components.rememberme.di.DiComponent component, NavHostController navController) {
    this.kind = 1;
    this.target = component;
    this.navController = navController;
  }

  @Override
  public Object invoke(Object scope, Object entry, Object composer, Object changed) {
    switch (kind) {
      case 0:
        // (int) changed unboxes through Integer, so a null flags value throws NullPointerException
        // in either branch.
        return a_2.a(navController, ((AddressEditViewModel) target), ((AnimatedContentScope) scope), ((NavBackStackEntry) entry), ((Composer) composer), ((int) changed));
      default:
        return R0_2.a(((DiComponent) target), navController, ((AnimatedContentScope) scope), ((NavBackStackEntry) entry), ((Composer) composer), ((int) changed));
    }
  }
}
