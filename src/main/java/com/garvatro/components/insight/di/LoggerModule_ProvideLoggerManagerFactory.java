/*
 * Obtains a LoggerManager by delegating to a LoggerModule instance's provideLoggerManager method
 * instead of calling a constructor. get resolves six providers and passes them, with the stored
 * module, to the static provideLoggerManager, which calls the module and rejects a null result.
 */
package com.garvatro.components.insight.di;

import android.content.Context;

import com.garvatro.components.insight.LoggerManager;
import com.garvatro.components.insight.usecase.SendLogsUseCase;
import com.garvatro.components.interfaces.insight.PaymentSessionDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LoggerModule_ProvideLoggerManagerFactory implements Factory<LoggerManager> {
  /**
   * Module instance whose provideLoggerManager method performs the actual construction; it is held
   * for the factory's lifetime and used on every get.
   */
  private final LoggerModule module;

  private final Provider<String> sdkNameProvider;

  private final Provider<String> sdkVersionProvider;

  private final Provider<PaymentSessionDetails> sessionDetailsProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SendLogsUseCase> sendLogsUseCaseProvider;

  /**
   * Unboxed to boolean in get, so a null here throws NullPointerException before the module is
   * called.
   */
  private final Provider<Boolean> isDevicesSdkEnabledProvider;

  public LoggerModule_ProvideLoggerManagerFactory(LoggerModule module,
      Provider<String> sdkNameProvider, Provider<String> sdkVersionProvider,
      Provider<PaymentSessionDetails> sessionDetailsProvider, Provider<Context> contextProvider,
      Provider<SendLogsUseCase> sendLogsUseCaseProvider,
      Provider<Boolean> isDevicesSdkEnabledProvider) {
    this.module = module;
    this.sdkNameProvider = sdkNameProvider;
    this.sdkVersionProvider = sdkVersionProvider;
    this.sessionDetailsProvider = sessionDetailsProvider;
    this.contextProvider = contextProvider;
    this.sendLogsUseCaseProvider = sendLogsUseCaseProvider;
    this.isDevicesSdkEnabledProvider = isDevicesSdkEnabledProvider;
  }

  @Override
  public LoggerManager get() {
    return provideLoggerManager(module, sdkNameProvider.get(), sdkVersionProvider.get(), sessionDetailsProvider.get(), contextProvider.get(), sendLogsUseCaseProvider.get(), isDevicesSdkEnabledProvider.get());
  }

  public static LoggerModule_ProvideLoggerManagerFactory create(LoggerModule module,
      Provider<String> sdkNameProvider, Provider<String> sdkVersionProvider,
      Provider<PaymentSessionDetails> sessionDetailsProvider, Provider<Context> contextProvider,
      Provider<SendLogsUseCase> sendLogsUseCaseProvider,
      Provider<Boolean> isDevicesSdkEnabledProvider) {
    return new LoggerModule_ProvideLoggerManagerFactory(module, sdkNameProvider, sdkVersionProvider, sessionDetailsProvider, contextProvider, sendLogsUseCaseProvider, isDevicesSdkEnabledProvider);
  }

  /**
   * Static entry point usable without a factory instance; the caller supplies both the module and
   * all resolved arguments.
   */
  public static LoggerManager provideLoggerManager(LoggerModule instance, String sdkName,
      String sdkVersion, PaymentSessionDetails sessionDetails, Context context,
      SendLogsUseCase sendLogsUseCase, boolean isDevicesSdkEnabled) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers of get never receive a null manager.
    return Preconditions.checkNotNullFromProvides(instance.provideLoggerManager(sdkName, sdkVersion, sessionDetails, context, sendLogsUseCase, isDevicesSdkEnabled));
  }
}
