/*
 * Creates LoggerManager instances from nine injected providers: the constructor or create stores
 * them, and each get call resolves every provider and hands the values to newInstance, which calls
 * the LoggerManager constructor. No value is cached, so every get builds a new manager with
 * freshly resolved dependencies.
 */
package com.garvatro.components.insight;

import android.content.Context;

import com.garvatro.components.insight.usecase.SendLogsUseCase;
import com.garvatro.components.interfaces.insight.PaymentSessionDetails;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class LoggerManager_Factory implements Factory<LoggerManager> {
  private final Provider<String> sdkNameProvider;

  private final Provider<String> sdkVersionProvider;

  private final Provider<PaymentSessionDetails> sessionDetailsProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SendLogsUseCase> sendLogsUseCaseProvider;

  /**
   * Resolved to a boxed Boolean and unboxed when passed to newInstance's boolean parameter, so a
   * null from this provider would throw NullPointerException in get.
   */
  private final Provider<Boolean> isDevicesSdkEnabledProvider;

  /**
   * Also unboxed to boolean in get, so this provider must not yield null.
   */
  private final Provider<Boolean> traceableProvider;

  private final Provider<TimestampFormatter> timestampFormatterProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public LoggerManager_Factory(Provider<String> sdkNameProvider,
      Provider<String> sdkVersionProvider,
      Provider<PaymentSessionDetails> sessionDetailsProvider,
      Provider<Context> contextProvider,
      Provider<SendLogsUseCase> sendLogsUseCaseProvider,
      Provider<Boolean> isDevicesSdkEnabledProvider, Provider<Boolean> traceableProvider,
      Provider<TimestampFormatter> timestampFormatterProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.sdkNameProvider = sdkNameProvider;
    this.sdkVersionProvider = sdkVersionProvider;
    this.sessionDetailsProvider = sessionDetailsProvider;
    this.contextProvider = contextProvider;
    this.sendLogsUseCaseProvider = sendLogsUseCaseProvider;
    this.isDevicesSdkEnabledProvider = isDevicesSdkEnabledProvider;
    this.traceableProvider = traceableProvider;
    this.timestampFormatterProvider = timestampFormatterProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public LoggerManager get() {
    // Java evaluates arguments left to right, so providers are queried in constructor-parameter
    // order, from sdkName through coroutineScope; a provider that throws stops the later ones from
    // being asked.
    return newInstance(sdkNameProvider.get(), sdkVersionProvider.get(), sessionDetailsProvider.get(), contextProvider.get(), sendLogsUseCaseProvider.get(), isDevicesSdkEnabledProvider.get(), traceableProvider.get(), timestampFormatterProvider.get(), coroutineScopeProvider.get());
  }

  /**
   * Static alternative to the constructor; it only wraps the providers and resolves none of them
   * until get.
   */
  public static LoggerManager_Factory create(Provider<String> sdkNameProvider,
      Provider<String> sdkVersionProvider,
      Provider<PaymentSessionDetails> sessionDetailsProvider,
      Provider<Context> contextProvider,
      Provider<SendLogsUseCase> sendLogsUseCaseProvider,
      Provider<Boolean> isDevicesSdkEnabledProvider, Provider<Boolean> traceableProvider,
      Provider<TimestampFormatter> timestampFormatterProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new LoggerManager_Factory(sdkNameProvider, sdkVersionProvider, sessionDetailsProvider, contextProvider, sendLogsUseCaseProvider, isDevicesSdkEnabledProvider, traceableProvider, timestampFormatterProvider, coroutineScopeProvider);
  }

  /**
   * Builds a LoggerManager from already-resolved values without going through providers; argument
   * order must match the LoggerManager constructor exactly, since the two String parameters and
   * the two boolean parameters could be swapped without a type error.
   */
  public static LoggerManager newInstance(String sdkName, String sdkVersion,
      PaymentSessionDetails sessionDetails, Context context, SendLogsUseCase sendLogsUseCase,
      boolean isDevicesSdkEnabled, boolean traceable, TimestampFormatter timestampFormatter,
      CoroutineScope coroutineScope) {
    return new LoggerManager(sdkName, sdkVersion, sessionDetails, context, sendLogsUseCase, isDevicesSdkEnabled, traceable, timestampFormatter, coroutineScope);
  }
}
