/*
 * Sets the subComponentProvider field on a SaveCardContainerViewModelFactory after it has been
 * constructed. The injector holds a provider of SaveCardContainerViewModelSubComponent.Builder
 * from the moment it is created. injectMembers hands that stored provider to the static
 * injectSubComponentProvider, which assigns it straight to the instance field. That field must
 * therefore be visible from this package.
 */
package com.garvatro.components.card.ui.component.savecard;

import com.garvatro.components.card.di.component.SaveCardContainerViewModelSubComponent;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SaveCardContainerViewModelFactory_MembersInjector implements MembersInjector<SaveCardContainerViewModelFactory> {
  /**
   * The provider itself is kept, not a resolved Builder, so injection never calls get() on it and
   * no Builder is produced at injection time.
   */
  private final Provider<SaveCardContainerViewModelSubComponent.Builder> subComponentBuilderProvider;

  public SaveCardContainerViewModelFactory_MembersInjector(
      Provider<SaveCardContainerViewModelSubComponent.Builder> subComponentBuilderProvider) {
    this.subComponentBuilderProvider = subComponentBuilderProvider;
  }

  public static MembersInjector<SaveCardContainerViewModelFactory> create(
      Provider<SaveCardContainerViewModelSubComponent.Builder> subComponentBuilderProvider) {
    return new SaveCardContainerViewModelFactory_MembersInjector(subComponentBuilderProvider);}

  @Override
  public void injectMembers(SaveCardContainerViewModelFactory instance) {
    injectSubComponentProvider(instance, subComponentBuilderProvider);
  }

  @InjectedFieldSignature("com.garvatro.components.card.ui.component.savecard.SaveCardContainerViewModelFactory.subComponentProvider")
  public static void injectSubComponentProvider(SaveCardContainerViewModelFactory instance,
      javax.inject.Provider<SaveCardContainerViewModelSubComponent.Builder> subComponentProvider) {
    instance.subComponentProvider = subComponentProvider;
  }
}
