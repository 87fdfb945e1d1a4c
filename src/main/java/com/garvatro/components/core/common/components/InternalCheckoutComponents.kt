package com.garvatro.components.core.common.components

import com.garvatro.components.card.CardComponentFactory
import com.garvatro.components.card.model.CardComponentConfig
import com.garvatro.components.core.featuregate.guard.CustomTabsEnabledGuard
import com.garvatro.components.core.featuregate.guard.ForwardingEmailsDisabledGuard
import com.garvatro.components.core.featuregate.policy.CardSchemePolicy
import com.garvatro.components.core.mapper.PaymentSessionSubmissionResultToResponseMapper
import com.garvatro.components.core.network.PayRequestBuilder
import com.garvatro.components.core.network.model.response.PaymentSessionSubmissionResponse
import com.garvatro.components.core.risk.RiskManager
import com.garvatro.components.core.ui.FlowComponentFactory
import com.garvatro.components.core.ui.model.ComposeStyle
import com.garvatro.components.core.usecase.PayPaymentSessionUseCase
import com.garvatro.components.interfaces.api.CheckoutComponents
import com.garvatro.components.interfaces.api.PaymentMethodComponent
import com.garvatro.components.interfaces.api.StandaloneComponent
import com.garvatro.components.interfaces.component.CheckoutComponentConfiguration
import com.garvatro.components.interfaces.component.ComponentOption
import com.garvatro.components.interfaces.component.RememberMeConfiguration
import com.garvatro.components.interfaces.error.CheckoutError
import com.garvatro.components.interfaces.error.CheckoutErrorCode
import com.garvatro.components.interfaces.error.CheckoutErrorDetails
import com.garvatro.components.interfaces.insight.LogDetails
import com.garvatro.components.interfaces.insight.Logger
import com.garvatro.components.interfaces.localisation.Locale
import com.garvatro.components.interfaces.mapper.Mapper
import com.garvatro.components.interfaces.model.CardTokenDetails
import com.garvatro.components.interfaces.model.ComponentName
import com.garvatro.components.interfaces.model.ComponentResult
import com.garvatro.components.interfaces.model.PayRequestPayload
import com.garvatro.components.interfaces.model.PaymentMethodName
import com.garvatro.components.interfaces.model.PaymentState
import com.garvatro.components.interfaces.model.StandaloneComponentName
import com.garvatro.components.interfaces.model.paymentsession.PaymentSession
import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens
import com.garvatro.components.interfaces.utils.mapToLocale
import com.garvatro.components.redirecthandler.RedirectDelegate
import com.garvatro.components.rememberme.CheckoutRememberMeFactory
import com.garvatro.components.wallet.WalletComponentFactory
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The components of a configuration with a payment session: the card component, whose token pays
 * the session, with the outcome reported to the configuration's ComponentCallback. Standalone
 * components come from [standaloneCheckoutComponents].
 */
@Suppress("UNUSED_PARAMETER", "unused")
internal class InternalCheckoutComponents(
    private val paymentConfiguration: CheckoutComponentConfiguration.Payment,
    private val paymentSession: PaymentSession,
    private val payPaymentSessionUseCase: PayPaymentSessionUseCase,
    moshi: Moshi,
    designTokenStyleMapper: Mapper<DesignTokens, ComposeStyle>,
    private val logger: Logger,
    flowComponentFactory: FlowComponentFactory,
    walletComponentFactory: WalletComponentFactory,
    cardSchemePolicy: CardSchemePolicy,
    private val cardComponentFactory: CardComponentFactory,
    redirectDelegateFactory: RedirectDelegate.Factory,
    customTabsEnabledGuard: CustomTabsEnabledGuard,
    forwardingEmailsDisabledGuard: ForwardingEmailsDisabledGuard,
    private val standaloneCheckoutComponents: StandaloneCheckoutComponents,
    riskManager: RiskManager,
    private val coroutineScope: CoroutineScope,
    rememberMeFactory: CheckoutRememberMeFactory,
    private val payRequestBuilder: PayRequestBuilder,
    private val submissionResultMapper: PaymentSessionSubmissionResultToResponseMapper,
    dynamicComponentFactories: DynamicComponentFactoriesProvider,
) : CheckoutComponents {

    private val configuration = paymentConfiguration.configuration
    private val locale: Locale = configuration.locale ?: Locale.En

    /** The session's payment: a component starts one only while it is IDLE. */
    private val paymentState = MutableStateFlow(PaymentState.IDLE)

    override val componentLocale: Locale
        get() = locale

    @Throws(CheckoutError.Integration::class)
    override fun create(componentName: ComponentName.Flow, specificOptions: ComponentOption?): PaymentMethodComponent =
        throw integrationError("The Flow component is not available.", componentName)

    @Throws(CheckoutError.Integration::class)
    override fun create(componentName: PaymentMethodName, specificOptions: ComponentOption?): PaymentMethodComponent {
        if (componentName != PaymentMethodName.card) {
            throw integrationError("The ${componentName.value} component is not available.", componentName)
        }
        lateinit var component: PaymentMethodComponent
        component = cardComponentFactory.create(
            config = CardComponentConfig(showPayButton = specificOptions?.showPayButton ?: true),
            context = configuration.context,
            environment = configuration.environment,
            publicKey = configuration.publicKey,
            translation = configuration.translations?.get(locale),
            designTokens = configuration.uiCustomisation,
            locale = locale.mapToLocale(),
            paymentStateFlow = paymentState,
            onTokenResult = { result, _ -> onTokenResult(component, result) },
            rememberMeInheritedConfig = specificOptions?.rememberMe ?: RememberMeConfiguration(),
            paymentSession = paymentSession,
            rememberMe = null,
            componentOption = specificOptions,
            logDetails = LogDetails(componentName, paymentConfiguration.paymentSession.id),
            logger = logger,
        )
        return component
    }

    override fun create(componentName: StandaloneComponentName): StandaloneComponent =
        standaloneCheckoutComponents.create(componentName)

    override fun handleActivityResult(resultCode: Int, paymentData: String) {
        // Activity results come from the Google Pay sheet, whose wallet component this flow does
        // not offer: there is no component to hand them to.
    }

    private fun onTokenResult(component: PaymentMethodComponent, result: ComponentResult<CardTokenDetails, CheckoutError>) {
        when (result) {
            is ComponentResult.Failure -> configuration.componentCallback.onError(component, result.error)
            is ComponentResult.Success -> coroutineScope.launch { pay(component, result.result) }
        }
    }

    /** Pays the session with the card token and reports the outcome. */
    private suspend fun pay(component: PaymentMethodComponent, cardTokenDetails: CardTokenDetails) {
        val callback = configuration.componentCallback
        paymentState.value = PaymentState.PROCESSING
        val request = payRequestBuilder.build(
            PayRequestPayload.Card(
                cardTokenDetails = cardTokenDetails,
                appIdentifier = configuration.context.packageName,
                deviceSessionId = null,
            ),
        )
        val response = try {
            submissionResultMapper.map(payPaymentSessionUseCase(paymentConfiguration.paymentSession, request))
        } catch (e: CheckoutError) {
            logger.logError(e)
            paymentState.value = PaymentState.IDLE
            callback.onError(component, e)
            return
        }
        when (response) {
            is PaymentSessionSubmissionResponse.Approved -> {
                paymentState.value = PaymentState.COMPLETED
                callback.onPaymentCompleted(component, response.paymentId)
            }
            is PaymentSessionSubmissionResponse.Declined -> {
                paymentState.value = PaymentState.IDLE
                val reason = response.declineReason?.value
                callback.onError(
                    component,
                    CheckoutError.Payment(
                        message = reason?.let { "Payment was declined. Decline reason: $it." } ?: "Payment was declined",
                        code = CheckoutErrorCode.PAYMENT_DECLINED,
                        type = CheckoutErrorDetails.Payment(response.paymentId, reason),
                    ),
                )
            }
            is PaymentSessionSubmissionResponse.RedirectRequired -> {
                paymentState.value = PaymentState.IDLE
                callback.onError(
                    component,
                    CheckoutError.Payment(
                        message = "Payment needs a redirect (3DS) that the card flow does not open yet",
                        code = CheckoutErrorCode.PAYMENT_ACTION_NOT_SUPPORTED,
                        type = CheckoutErrorDetails.Payment(response.paymentId),
                    ),
                )
            }
        }
    }

    private fun integrationError(message: String, componentName: ComponentName) = CheckoutError.Integration(
        message = message,
        code = CheckoutErrorCode.CONFIGURATION_INVALID,
        type = CheckoutErrorDetails.Integration(
            sessionId = logger.mobileSessionId,
            apiVersion = "",
            componentType = componentName,
        ),
    ).also { logger.logError(it) }
}
