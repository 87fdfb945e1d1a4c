/*
 * Turns a kind code alone into a two-argument function, so each case relies wholly on what the
 * caller passes. Most kinds read the pair as a Composer and an Integer and call a
 * ComposableSingletons helper. Kinds 2 to 5 read it as a Koin Scope and ParametersHolder for
 * PeldaLioModuleKt. Kind 11 is the only case that expects an Integer first and a String second.
 */
package app.composables;

import androidx.compose.runtime.Composer;

import com.garvatro.address.ui.edit.ComposableSingletons$AddressEditScreenKt;
import com.garvatro.components.kmp.rememberme.view.common.ComposableSingletons$ContainerViewKt;
import com.garvatro.components.kmp.rememberme.view.dialog.ComposableSingletons$InfoDialogRowViewKt;
import com.garvatro.components.kmp.rememberme.view.ui.ComposableSingletons$InfoTextViewKt;
import com.garvatro.components.kmp.rememberme.view.ui.ComposableSingletons$SecuredTextViewKt;
import com.peldalio.sdk.android.di.PeldaLioModuleKt;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/* Shared Function2 implementation; {@link #kind} selects the delegated call. */
public final class ComposableFactory implements Function2 {
  /**
   * Values outside 0 to 11, including negatives, all reach the default
   * ComposableSingletons$AddressEditScreenKt.b call.
   */
  public final int kind;
  public ComposableFactory(int kind) {
    this.kind = kind;
  }
  @Override
  public final Object invoke(Object arg0, Object arg1) {
    // Each cast runs before its call, so arguments that do not suit the chosen kind throw
    // ClassCastException here; for example, kind 11 given a Composer first.
    switch (kind) {
        case 0: return ComposableSingletons$ContainerViewKt.a((Composer) arg0, (Integer) arg1);
        case 1: return ComposableSingletons$ContainerViewKt.b((Composer) arg0, (Integer) arg1);
        case 2: return PeldaLioModuleKt.d((Scope) arg0, (ParametersHolder) arg1);
        case 3: return PeldaLioModuleKt.e((Scope) arg0, (ParametersHolder) arg1);
        case 4: return PeldaLioModuleKt.a((Scope) arg0, (ParametersHolder) arg1);
        case 5: return PeldaLioModuleKt.f((Scope) arg0, (ParametersHolder) arg1);
        case 6: return ComposableSingletons$InfoDialogRowViewKt.a((Composer) arg0, (Integer) arg1);
        case 7: return ComposableSingletons$InfoTextViewKt.a((Composer) arg0, (Integer) arg1);
        case 8: return ComposableSingletons$InfoTextViewKt.c((Composer) arg0, (Integer) arg1);
        case 9: return ComposableSingletons$SecuredTextViewKt.b((Composer) arg0, (Integer) arg1);
        case 10: return ComposableSingletons$SecuredTextViewKt.a((Composer) arg0, (Integer) arg1);
        case 11: return ComposableSingletons$AddressEditScreenKt.f((Integer) arg0, (String) arg1);
        default: return ComposableSingletons$AddressEditScreenKt.b((Composer) arg0, (Integer) arg1);
    }
  }
}
