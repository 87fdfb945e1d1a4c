/*
 * Exposes RedirectDelegate.Factory as a dependency by taking the value from the companion object's
 * shared INSTANCE rather than building a new one, and checks that it is non-null before handing it
 * out.
 */
package com.garvatro.components.core.di.module;

import com.garvatro.components.redirecthandler.RedirectDelegate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RedirectHandlerModule_ProvideRedirectDelegateFactoryFactory implements Factory<RedirectDelegate.Factory> {
  private final RedirectHandlerModule module;

  public RedirectHandlerModule_ProvideRedirectDelegateFactoryFactory(RedirectHandlerModule module) {
    this.module = module;
  }

  @Override
  public RedirectDelegate.Factory get() {
    return provideRedirectDelegateFactory(module);
  }

  public static RedirectHandlerModule_ProvideRedirectDelegateFactoryFactory create(
      RedirectHandlerModule module) {
    return new RedirectHandlerModule_ProvideRedirectDelegateFactoryFactory(module);
  }

  /**
   * Reads the companion getter on each call, so repeated get() calls return whatever that getter
   * yields at that moment; a null from it raises a NullPointerException.
   */
  public static RedirectDelegate.Factory provideRedirectDelegateFactory(
      RedirectHandlerModule instance) {
    return Preconditions.checkNotNullFromProvides(RedirectDelegate.Factory.Companion.getINSTANCE());
  }
}
