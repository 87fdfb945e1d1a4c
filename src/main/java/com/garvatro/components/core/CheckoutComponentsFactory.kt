/*
 * Wires the component set by hand, calling the modules' provider factories and constructors
 * directly. create() resolves the environment and builds the insight logger first. It returns the
 * standalone set when no usable session id is present; otherwise it loads the session over a new
 * HTTP client and hands it, with twenty arguments in all, to InternalCheckoutComponents. Both
 * paths share one logger, and the one standalone set built up front is reused inside the full set.
 */
package com.garvatro.components.core

import com.garvatro.components.card.CardComponentFactory
import com.garvatro.components.core.common.components.DynamicComponentFactoriesProvider
import com.garvatro.components.core.common.components.InternalCheckoutComponents_Factory
import com.garvatro.components.core.common.components.StandaloneCheckoutComponents
import com.garvatro.components.core.common.components.factory.DefaultCardComponentFactory
import com.garvatro.components.core.data.repository.PaymentRepositoryImpl
import com.garvatro.components.core.di.module.EnvironmentModule
import com.garvatro.components.core.di.module.EnvironmentModule_ProvideEnvironmentFactory
import com.garvatro.components.core.di.module.NetworkModule
import com.garvatro.components.core.di.module.NetworkModule_ProvideMoshiFactory
import com.garvatro.components.core.di.module.RedirectHandlerModule
import com.garvatro.components.core.di.module.RedirectHandlerModule_ProvideRedirectDelegateFactoryFactory
import com.garvatro.components.core.di.module.RememberMeModule
import com.garvatro.components.core.di.module.RememberMeModule_CheckoutRememberMeFactoryFactory
import com.garvatro.components.core.di.module.StyleMapperModule
import com.garvatro.components.core.di.module.StyleMapperModule_ProvideDesignTokensToCoreComposeStyleMapperFactory
import com.garvatro.components.core.di.module.UseCaseModule
import com.garvatro.components.core.di.module.UseCaseModule_ErrorResponseAdapterFactory
import com.garvatro.components.core.di.module.UseCaseModule_ProvideGetPaymentSessionUseCaseFactory
import com.garvatro.components.core.di.module.UseCaseModule_ProvidePayPaymentSessionUseCaseFactory
import com.garvatro.components.core.featuregate.guard.CustomTabsEnabledGuard
import com.garvatro.components.core.featuregate.guard.ForwardingEmailsDisabledGuard
import com.garvatro.components.core.featuregate.guard.JaywanSchemeEnabledGuard
import com.garvatro.components.core.featuregate.policy.CardSchemePolicy_Factory
import com.garvatro.components.core.mapper.PaymentSessionSubmissionResultToResponseMapper
import com.garvatro.components.core.network.PayRequestBuilder
import com.garvatro.components.core.risk.RiskManager
import com.garvatro.components.core.ui.FlowComponentFactory
import com.garvatro.components.insight.config.EnvironmentConfig
import com.garvatro.components.insight.di.LoggerModule
import com.garvatro.components.insight.di.LoggerModule_ProvideLoggerManagerFactory
import com.garvatro.components.insight.di.`NetworkModule_ProvideInsightApi$insight_standardReleaseFactory`
import com.garvatro.components.insight.di.`NetworkModule_ProvideLoggingInterceptor$insight_standardReleaseFactory`
import com.garvatro.components.insight.di.NetworkModule_ProvideMoshiFactory as InsightMoshiFactory
import com.garvatro.components.insight.di.`NetworkModule_ProvideOkHttpClient$insight_standardReleaseFactory`
import com.garvatro.components.insight.usecase.SendLogsUseCase
import com.garvatro.components.interfaces.api.CheckoutComponents
import com.garvatro.components.interfaces.component.CheckoutComponentConfiguration
import com.garvatro.components.interfaces.error.CheckoutError
import com.garvatro.components.interfaces.insight.Logger
import com.garvatro.components.interfaces.insight.PaymentSessionDetails
import com.garvatro.components.wallet.WalletComponentFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import okhttp3.OkHttpClient
import com.garvatro.components.insight.di.NetworkModule as InsightNetworkModule

/**
 * Builds the components of [config]. Without a payment session (or with a blank one) only the
 * standalone components can be created; with one, the session is loaded from the API first, so a
 * session the API refuses makes [create] throw. The components' events go to the API's log
 * endpoint through the insight logger.
 */
class CheckoutComponentsFactory(private val config: CheckoutComponentConfiguration) {

    /**
     * The method suspends on the session request, so it must be called from a coroutine. A
     * CheckoutError from loading the session is logged before it is rethrown.
     */
    @Throws(CheckoutError::class)
    suspend fun create(): CheckoutComponents {
        // The environment is resolved first because the logger's endpoint and the API base URL
        // both come from it.
        val environment = EnvironmentModule_ProvideEnvironmentFactory.provideEnvironment(EnvironmentModule(config.environment))
        // A blank id counts as no session; for example, an id of "  " is dropped here, the logger
        // gets a null id, and create returns the standalone set.
        val paymentSessionResponse = config.paymentSession?.takeIf { it.id.isNotBlank() }
        val logger = createLogger(PaymentSessionDetails(paymentSessionResponse?.id, environment))
        // The standalone set is built before the session check so both paths use this one
        // instance; the full set delegates standalone creation to it.
        val standaloneCheckoutComponents = StandaloneCheckoutComponents(logger, config)
        paymentSessionResponse ?: return standaloneCheckoutComponents

        val moshi = NetworkModule_ProvideMoshiFactory.provideMoshi(NetworkModule())
        val useCaseModule = UseCaseModule()
        val errorResponseAdapter = UseCaseModule_ErrorResponseAdapterFactory.errorResponseAdapter(useCaseModule, moshi)
        // Each create call gets its own OkHttpClient, separate from the logger's client. Requests
        // go to the environment's API URL with the configured public key.
        val repository = PaymentRepositoryImpl(OkHttpClient(), moshi, environment.apiUrl, config.publicKey)
        val paymentSession = try {
            // The use case is built and invoked in one expression on the configured session. It
            // suspends on the network call.
            UseCaseModule_ProvideGetPaymentSessionUseCaseFactory.provideGetPaymentSessionUseCase(useCaseModule, errorResponseAdapter, repository)(paymentSessionResponse)
        } catch (e: CheckoutError) {
            logger.logError(e)
            throw e
        }
        // This event is logged only after a successful load, with the amount sent in its string
        // form.
        logger.logEvent("payment_session_loaded", mapOf("amount" to paymentSession.amount.toString(), "currency" to paymentSession.currency))
        // The same policy instance goes to the card factory and to InternalCheckoutComponents, so
        // both apply the same scheme gating.
        val cardSchemePolicy = CardSchemePolicy_Factory.newInstance(JaywanSchemeEnabledGuard())
        val cardComponentFactory: CardComponentFactory = DefaultCardComponentFactory(cardSchemePolicy)
        // The arguments are positional and must follow the constructor order of
        // InternalCheckoutComponents. The scope's SupervisorJob keeps one failed payment coroutine
        // from cancelling the others, and its work runs on the IO dispatcher.
        return InternalCheckoutComponents_Factory.newInstance(
            CheckoutComponentConfiguration.Payment(config, paymentSessionResponse),
            paymentSession,
            UseCaseModule_ProvidePayPaymentSessionUseCaseFactory.providePayPaymentSessionUseCase(useCaseModule, errorResponseAdapter, repository),
            moshi,
            StyleMapperModule_ProvideDesignTokensToCoreComposeStyleMapperFactory.provideDesignTokensToCoreComposeStyleMapper(StyleMapperModule()),
            logger,
            FlowComponentFactory(),
            WalletComponentFactory(),
            cardSchemePolicy,
            cardComponentFactory,
            RedirectHandlerModule_ProvideRedirectDelegateFactoryFactory.provideRedirectDelegateFactory(RedirectHandlerModule()),
            CustomTabsEnabledGuard(),
            ForwardingEmailsDisabledGuard(),
            standaloneCheckoutComponents,
            RiskManager(),
            CoroutineScope(SupervisorJob() + Dispatchers.IO),
            RememberMeModule_CheckoutRememberMeFactoryFactory.checkoutRememberMeFactory(RememberMeModule()),
            PayRequestBuilder(),
            PaymentSessionSubmissionResultToResponseMapper(),
            DynamicComponentFactoriesProvider(),
        )
    }

    /** The insight logger of the session: its events go to the log endpoint of the configured environment. */
    private fun createLogger(sessionDetails: PaymentSessionDetails): Logger {
        // One InsightNetworkModule instance feeds every provider below.
        val network = InsightNetworkModule()
        // The logging interceptor comes from the same module and is installed in this client.
        val okHttpClient = `NetworkModule_ProvideOkHttpClient$insight_standardReleaseFactory`.`provideOkHttpClient$insight_standardRelease`(
            network,
            `NetworkModule_ProvideLoggingInterceptor$insight_standardReleaseFactory`.`provideLoggingInterceptor$insight_standardRelease`(network),
        )
        // EnvironmentConfig picks the log endpoint from the session's environment, and the insight
        // API gets its own Moshi from the module.
        val insightApi = `NetworkModule_ProvideInsightApi$insight_standardReleaseFactory`.`provideInsightApi$insight_standardRelease`(
            network,
            InsightMoshiFactory.provideMoshi(network),
            okHttpClient,
            EnvironmentConfig(sessionDetails.environment),
        )
        // The service name and product version come from BuildConfig, and the context comes from
        // the configuration.
        return LoggerModule_ProvideLoggerManagerFactory.provideLoggerManager(
            LoggerModule(),
            BuildConfig.SERVICE_NAME,
            BuildConfig.PRODUCT_VERSION,
            sessionDetails,
            config.context,
            SendLogsUseCase(insightApi),
            false,
        )
    }
}
