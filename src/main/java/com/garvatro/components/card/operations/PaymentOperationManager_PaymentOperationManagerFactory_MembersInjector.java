/*
 * Fills the subComponentProvider field of a PaymentOperationManagerFactory after that object
 * already exists, giving it a source of PaymentOperationManagerSubComponent builders. The injector
 * holds one provider. It hands that same provider object, not a built builder, to every instance
 * passed to injectMembers.
 */
package com.garvatro.components.card.operations;

import com.garvatro.components.card.di.component.PaymentOperationManagerSubComponent;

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
public final class PaymentOperationManager_PaymentOperationManagerFactory_MembersInjector implements MembersInjector<PaymentOperationManager.PaymentOperationManagerFactory> {
  // Kept unresolved; this class never calls get() on it.
  private final Provider<PaymentOperationManagerSubComponent.Builder> subComponentProvider;

  public PaymentOperationManager_PaymentOperationManagerFactory_MembersInjector(
      Provider<PaymentOperationManagerSubComponent.Builder> subComponentProvider) {
    this.subComponentProvider = subComponentProvider;
  }

  public static MembersInjector<PaymentOperationManager.PaymentOperationManagerFactory> create(
      Provider<PaymentOperationManagerSubComponent.Builder> subComponentProvider) {
    return new PaymentOperationManager_PaymentOperationManagerFactory_MembersInjector(subComponentProvider);
  }

  @Override
  public void injectMembers(PaymentOperationManager.PaymentOperationManagerFactory instance) {
    injectSubComponentProvider(instance, subComponentProvider);
  }

  @InjectedFieldSignature("com.garvatro.components.card.operations.PaymentOperationManager.PaymentOperationManagerFactory.subComponentProvider")
  public static void injectSubComponentProvider(PaymentOperationManager.PaymentOperationManagerFactory instance,
      javax.inject.Provider<PaymentOperationManagerSubComponent.Builder> subComponentProvider) {
    // The field is written directly, so it must not be private and must be reachable from this
    // package. The javax.inject.Provider parameter type is why the dagger.internal.Provider passed
    // from injectMembers is accepted here.
    instance.subComponentProvider = subComponentProvider;
  }
}
