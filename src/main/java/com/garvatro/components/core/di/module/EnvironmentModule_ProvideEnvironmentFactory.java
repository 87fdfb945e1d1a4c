/*
 * Supplies the Environment held by an EnvironmentModule to a dependency graph: get() routes
 * through the static provideEnvironment, which asks the module and rejects a null result before
 * returning it.
 */
package com.garvatro.components.core.di.module;

import com.garvatro.components.interfaces.Environment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Provides the singleton {@link Environment} from {@link EnvironmentModule},
 * ensuring it is not null.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class EnvironmentModule_ProvideEnvironmentFactory implements Factory<Environment> {
  private final EnvironmentModule module;

  public EnvironmentModule_ProvideEnvironmentFactory(EnvironmentModule module) {
    this.module = module;
  }

  /**
   * Delegates on every call without caching, so each call asks the module again; keeping a single
   * instance is left to whatever holds this factory.
   */
  @Override
  public Environment get() {
    return provideEnvironment(module);
  }

  public static EnvironmentModule_ProvideEnvironmentFactory create(EnvironmentModule module) {
    return new EnvironmentModule_ProvideEnvironmentFactory(module);
  }

  public static Environment provideEnvironment(EnvironmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideEnvironment());
  }
}
