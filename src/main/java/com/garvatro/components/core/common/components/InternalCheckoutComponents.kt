/*
 * Card tokens and Google Pay results both feed one pay() path. pay() builds the request, submits
 * it against the session and maps the outcome to the configured callback. paymentState moves from
 * IDLE to PROCESSING, then to COMPLETED, or back to IDLE through fail(). fail() logs, resets the
 * state and calls onError for every failure after a token or Google Pay data exists.
 * create(PaymentMethodName) must run first, because it sets the rememberMe and walletComponent
 * that the result paths read.
 */
package com.garvatro.components.core.common.components

import android.app.Activity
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
import com.garvatro.components.redirecthandler.buildDeclineMessage
import com.garvatro.components.redirecthandler.model.RedirectResult
import com.garvatro.components.rememberme.DefaultCheckoutRememberMe
import com.garvatro.components.rememberme.CheckoutRememberMeFactory
import com.garvatro.components.wallet.WalletComponent
import com.garvatro.components.wallet.WalletComponentFactory
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.io.IOException

/**
 * The components of a configuration with a payment session: the card component, whose token pays
 * the session, with the outcome reported to the configuration's ComponentCallback. A payment that
 * asks for a redirect (3DS) ends where the redirect ends. With the Remember Me option the card
 * component offers the customer's saved cards and saves new ones; with a Google Pay flow
 * coordinator Google Pay joins the card in the flow when it is ready to pay. Standalone components
 * come from [standaloneCheckoutComponents].
 */
@Suppress("UNUSED_PARAMETER", "unused")
internal class InternalCheckoutComponents(
    private val paymentConfiguration: CheckoutComponentConfiguration.Payment,
    private val paymentSession: PaymentSession,
    private val payPaymentSessionUseCase: PayPaymentSessionUseCase,
    moshi: Moshi,
    designTokenStyleMapper: Mapper<DesignTokens, ComposeStyle>,
    private val logger: Logger,
    private val flowComponentFactory: FlowComponentFactory,
    private val walletComponentFactory: WalletComponentFactory,
    cardSchemePolicy: CardSchemePolicy,
    private val cardComponentFactory: CardComponentFactory,
    redirectDelegateFactory: RedirectDelegate.Factory,
    customTabsEnabledGuard: CustomTabsEnabledGuard,
    forwardingEmailsDisabledGuard: ForwardingEmailsDisabledGuard,
    private val standaloneCheckoutComponents: StandaloneCheckoutComponents,
    riskManager: RiskManager,
    private val coroutineScope: CoroutineScope,
    private val rememberMeFactory: CheckoutRememberMeFactory,
    private val payRequestBuilder: PayRequestBuilder,
    private val submissionResultMapper: PaymentSessionSubmissionResultToResponseMapper,
    dynamicComponentFactories: DynamicComponentFactoriesProvider,
) : CheckoutComponents {

    /**
     * This is the merchant's own configuration inside the Payment wrapper. It supplies the
     * callback, context, keys, translations and flow coordinators.
     */
    private val configuration = paymentConfiguration.configuration
    /**
     * The locale is English when the merchant set none. It also selects the translation map handed
     * to the card component.
     */
    private val locale: Locale = configuration.locale ?: Locale.En

    /** The session's payment: a component starts one only while it is IDLE. */
    private val paymentState = MutableStateFlow(PaymentState.IDLE)

    /**
     * One delegate is created with the logger and reused for every redirect.
     */
    private val redirectDelegate = redirectDelegateFactory.create(logger)
    /**
     * Both fields below are replaced on each card create, so the result paths use only those of
     * the latest component.
     */
    private var rememberMe: DefaultCheckoutRememberMe? = null
    private var walletComponent: WalletComponent? = null

    override val componentLocale: Locale
        get() = locale

    /**
     * The Flow component always throws, and integrationError logs the error before it is thrown.
     */
    @Throws(CheckoutError.Integration::class)
    override fun create(componentName: ComponentName.Flow, specificOptions: ComponentOption?): PaymentMethodComponent =
        throw integrationError("The Flow component is not available.", componentName)

    @Throws(CheckoutError.Integration::class)
    override fun create(componentName: PaymentMethodName, specificOptions: ComponentOption?): PaymentMethodComponent {
        // Only the card can be created here. Any other method name, googlePay included, throws a
        // logged integration error.
        if (componentName != PaymentMethodName.card) {
            throw integrationError("The ${componentName.value} component is not available.", componentName)
        }
        // Remember Me is created before the card component, so the same instance goes into its
        // constructor and onto its rememberMe property. With no options, the factory gets a null
        // Remember Me configuration.
        rememberMe = rememberMeFactory.create(
            configuration = specificOptions?.rememberMe,
            environment = configuration.environment,
            publicKey = configuration.publicKey,
            designTokens = configuration.uiCustomisation,
        )
        // This is lateinit because the onTokenResult lambda must refer to the component before it
        // exists. Reading it before the assignment below would throw
        // UninitializedPropertyAccessException.
        lateinit var component: PaymentMethodComponent
        // The pay button defaults to shown when no options are given. The shared paymentState flow
        // lets the card component follow the payment's progress.
        val cardComponent = cardComponentFactory.create(
            config = CardComponentConfig(showPayButton = specificOptions?.showPayButton ?: true),
            context = configuration.context,
            environment = configuration.environment,
            publicKey = configuration.publicKey,
            translation = configuration.translations?.get(locale),
            designTokens = configuration.uiCustomisation,
            locale = locale.mapToLocale(),
            paymentStateFlow = paymentState,
            onTokenResult = { result, saveCard -> onTokenResult(component, result, saveCard) },
            rememberMeInheritedConfig = specificOptions?.rememberMe ?: RememberMeConfiguration(),
            paymentSession = paymentSession,
            rememberMe = rememberMe,
            componentOption = specificOptions,
            logDetails = LogDetails(componentName, paymentConfiguration.paymentSession.id),
            logger = logger,
        ).also { it.rememberMe = rememberMe }
        // Token callbacks report the bare card component, even when it is returned wrapped in a
        // flow below.
        component = cardComponent
        // Google Pay needs both a merchant coordinator under googlePay and a session that offers a
        // googlePay method. A coordinator with a card-only session, for example, leaves
        // walletComponent null.
        walletComponent = configuration.flowCoordinators[PaymentMethodName.googlePay]
            ?.takeIf { paymentSession.paymentMethods.any { it.type == PaymentMethodName.googlePay } }
            ?.let { walletComponentFactory.create(it, configuration.context, configuration.environment, paymentSession, configuration.publicKey) }
        // With a wallet, the flow lists Google Pay before the card; otherwise the card component
        // is returned on its own.
        return walletComponent?.let { flowComponentFactory.create(listOf(it, cardComponent)) } ?: cardComponent
    }

    override fun create(componentName: StandaloneComponentName): StandaloneComponent =
        standaloneCheckoutComponents.create(componentName)

    /**
     * The Google Pay sheet's result: its payment data pays the session; a sheet closed without
     * payment data (cancelled) leaves the session unpaid.
     */
    override fun handleActivityResult(resultCode: Int, paymentData: String) {
        // Nothing happens unless create(PaymentMethodName) made a wallet.
        val component = walletComponent ?: return
        // The token is read from paymentMethodData.tokenizationData.token in the JSON. Malformed
        // JSON or a missing key gives null instead of throwing.
        val token = runCatching { JSONObject(paymentData).getJSONObject("paymentMethodData").getJSONObject("tokenizationData").getString("token") }
            .getOrNull()
        // A non-OK result code and a missing token both end here with no callback.
        if (resultCode != Activity.RESULT_OK || token == null) return
        // pay() suspends, so it runs on the shared IO scope and this method returns at once.
        coroutineScope.launch {
            pay(component, PayRequestPayload.GooglePay(configuration.publicKey, token, configuration.context.packageName, null))
        }
    }

    /**
     * A tokenisation failure goes straight to onError without touching paymentState. A success
     * starts a payment on the scope.
     */
    private fun onTokenResult(component: PaymentMethodComponent, result: ComponentResult<CardTokenDetails, CheckoutError>, saveCard: Boolean) {
        when (result) {
            is ComponentResult.Failure -> configuration.componentCallback.onError(component, result.error)
            is ComponentResult.Success -> coroutineScope.launch {
                val appIdentifier = configuration.context.packageName
                val payload = try {
                    // With Remember Me, its payload carries the save-card choice. A null
                    // rememberMe, or a null payload from it, falls back to the plain card payload
                    // below.
                    rememberMe?.payRequestPayload(result.result, saveCard, appIdentifier, null)
                } catch (e: CheckoutError) {
                    return@launch fail(component, e)
                } catch (e: IOException) {
                    // An IOException from the Remember Me call is wrapped as a Request error with
                    // PAYMENT_REQUEST_FAILED, so the callback still receives a CheckoutError.
                    return@launch fail(component, CheckoutError.Request("Remember Me request failed: ${e.message}", CheckoutErrorCode.PAYMENT_REQUEST_FAILED, CheckoutErrorDetails.Request(null)))
                }
                pay(component, payload ?: PayRequestPayload.Card(result.result, appIdentifier, null))
            }
        }
    }

    /**
     * The state is reset to IDLE before onError runs, so the callback already sees a state in
     * which a new payment can start.
     */
    private fun fail(component: PaymentMethodComponent, error: CheckoutError) {
        logger.logError(error)
        paymentState.value = PaymentState.IDLE
        configuration.componentCallback.onError(component, error)
    }

    /** Pays the session with [payload] and reports the outcome. */
    private suspend fun pay(component: PaymentMethodComponent, payload: PayRequestPayload) {
        val callback = configuration.componentCallback
        // PROCESSING is set before the request is built, and the card component sees it through
        // the shared flow for the whole request.
        paymentState.value = PaymentState.PROCESSING
        val request = payRequestBuilder.build(payload)
        val response = try {
            submissionResultMapper.map(payPaymentSessionUseCase(paymentConfiguration.paymentSession, request))
        } catch (e: CheckoutError) {
            // return fail(...) ends pay with the state back at IDLE, so no response branch runs.
            return fail(component, e)
        }
        when (response) {
            is PaymentSessionSubmissionResponse.Approved -> {
                // Nothing in this class moves COMPLETED back, so the session cannot start a second
                // payment afterwards.
                paymentState.value = PaymentState.COMPLETED
                callback.onPaymentCompleted(component, response.paymentId)
            }
            is PaymentSessionSubmissionResponse.Declined -> {
                // A reason R gives "Payment was declined. Decline reason: R."; with no reason the
                // message is just "Payment was declined".
                val reason = response.declineReason?.value
                fail(
                    component,
                    CheckoutError.Payment(
                        message = reason?.let { "Payment was declined. Decline reason: $it." } ?: "Payment was declined",
                        code = CheckoutErrorCode.PAYMENT_DECLINED,
                        type = CheckoutErrorDetails.Payment(response.paymentId, reason),
                    ),
                )
            }
            is PaymentSessionSubmissionResponse.RedirectRequired -> withContext(Dispatchers.Main) {
                // The redirect is opened on the main dispatcher. paymentState stays PROCESSING
                // until onRedirectResult runs.
                redirectDelegate.open(configuration.context, response.redirectUrl) { result ->
                    onRedirectResult(component, response.paymentId, result)
                }
            }
        }
    }

    /** The end of a payment's redirect: its success or failure address, or null when the customer dismissed it. */
    private fun onRedirectResult(component: PaymentMethodComponent, paymentId: String, result: RedirectResult?) {
        val callback = configuration.componentCallback
        // In both the success and failure branches, the redirect's own payment id wins when
        // present; otherwise the id from the submission response is used.
        when (result) {
            is RedirectResult.Success -> {
                paymentState.value = PaymentState.COMPLETED
                callback.onPaymentCompleted(component, result.paymentId ?: paymentId)
            }
            is RedirectResult.Failure -> fail(
                component,
                CheckoutError.Payment(
                    message = buildDeclineMessage(result),
                    code = CheckoutErrorCode.PAYMENT_DECLINED,
                    type = CheckoutErrorDetails.Payment(result.paymentId ?: paymentId, result.declineReason),
                ),
            )
            // A dismissed redirect gets PAYMENT_AUTHENTICATION_DISMISSED rather than
            // PAYMENT_DECLINED, and it still returns the state to IDLE.
            null -> fail(
                component,
                CheckoutError.Payment(
                    message = "Payment authentication was dismissed",
                    code = CheckoutErrorCode.PAYMENT_AUTHENTICATION_DISMISSED,
                    type = CheckoutErrorDetails.Payment(paymentId),
                ),
            )
        }
    }

    /**
     * Every integration error is logged as soon as it is built. Its sessionId is the logger's
     * mobile session id, not the payment session id.
     */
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
