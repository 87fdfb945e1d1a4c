package app.koin;

import com.peldalio.sdk.android.di.PeldaLioModuleKt;
import com.peldalio.shared.di.PaymentInformationModule;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/* Shared Function2 implementation; {@link #kind} selects the delegated call. */
public final class ModuleFactory implements Function2 {
  public final int kind;
  public final PaymentInformationModule module;
  public ModuleFactory(PaymentInformationModule module, int kind) {
    this.kind = kind;
    this.module = module;
  }
  @Override
  public final Object invoke(Object arg0, Object arg1) {
    // The stored module is always passed first. Kind 0 calls PeldaLioModuleKt.c; any other value
    // calls g.
    switch (kind) {
        case 0: return PeldaLioModuleKt.c(module, (Scope) arg0, (ParametersHolder) arg1);
        default: return PeldaLioModuleKt.g(module, (Scope) arg0, (ParametersHolder) arg1);
    }
  }
}
