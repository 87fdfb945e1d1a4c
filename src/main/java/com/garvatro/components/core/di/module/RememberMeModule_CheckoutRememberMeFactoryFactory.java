/*
 * Provides the CheckoutRememberMeFactory that a RememberMeModule creates: create wraps a module in
 * this factory, and get forwards to the static checkoutRememberMeFactory, which calls the module
 * and checks the result.
 */
package com.garvatro.components.core.di.module;

import com.garvatro.components.rememberme.CheckoutRememberMeFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RememberMeModule_CheckoutRememberMeFactoryFactory implements Factory<CheckoutRememberMeFactory> {
  private final RememberMeModule module;

  public RememberMeModule_CheckoutRememberMeFactoryFactory(RememberMeModule module) {
    this.module = module;
  }

  @Override
  public CheckoutRememberMeFactory get() {
    return checkoutRememberMeFactory(module);
  }

  public static CheckoutRememberMeFactory checkoutRememberMeFactory(RememberMeModule instance) {
    // checkNotNullFromProvides throws if the module returns null, so a missing factory shows up
    // here rather than later at its first use.
    return Preconditions.checkNotNullFromProvides(instance.checkoutRememberMeFactory());
  }

  public static RememberMeModule_CheckoutRememberMeFactoryFactory create(RememberMeModule module) {
    return new RememberMeModule_CheckoutRememberMeFactoryFactory(module);
  }
}
