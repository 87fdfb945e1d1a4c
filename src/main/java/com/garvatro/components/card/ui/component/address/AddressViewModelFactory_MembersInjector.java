/*
 * Sets the subComponentProvider field on an AddressViewModelFactory that has already been
 * constructed, giving it a source of AddressViewModelSubComponent builders. injectMembers has to
 * run before the factory reads that field, since this class is the only code shown that assigns
 * it.
 */
package com.garvatro.components.card.ui.component.address;

import com.garvatro.components.card.di.component.AddressViewModelSubComponent;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddressViewModelFactory_MembersInjector implements MembersInjector<AddressViewModelFactory> {
  // Stored as is; this class never asks it for a builder.
  private final Provider<AddressViewModelSubComponent.Builder> subComponentProvider;

  public AddressViewModelFactory_MembersInjector(
      Provider<AddressViewModelSubComponent.Builder> subComponentProvider) {
    this.subComponentProvider = subComponentProvider;
  }

  public static MembersInjector<AddressViewModelFactory> create(
      Provider<AddressViewModelSubComponent.Builder> subComponentProvider) {
    return new AddressViewModelFactory_MembersInjector(subComponentProvider);
  }

  @Override
  public void injectMembers(AddressViewModelFactory instance) {
    injectSubComponentProvider(instance, subComponentProvider);
  }

  @InjectedFieldSignature("com.garvatro.components.card.ui.component.address.AddressViewModelFactory.subComponentProvider")
  public static void injectSubComponentProvider(AddressViewModelFactory instance,
      javax.inject.Provider<AddressViewModelSubComponent.Builder> subComponentProvider) {
    // The provider itself is assigned, not a builder taken from it, so each later get() on it by
    // the factory is answered by that binding. The field must be visible from this package for the
    // direct write to compile.
    instance.subComponentProvider = subComponentProvider;
  }
}
