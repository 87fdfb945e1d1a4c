/*
 * Shows and runs the card payment method. Render draws CardPaymentView from stateManager and the
 * collected payment state, and the pay button launches pay() in the composition's scope. pay()
 * either tokenises a saved card's CVV through tokenRepository or hands the form to
 * paymentOperationManager, which validates the form and tokenises the card. Both paths report
 * results through onTokenResult and toggle stateManager.isTokenizing, which Render reads to
 * disable pay and show progress. rememberMe is a plain var, so it must be set before isAvailable
 * and Render for the saved-card flow to appear.
 */
package com.garvatro.components.card

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import com.garvatro.components.card.model.CardComponentConfig
import com.garvatro.components.card.operations.PaymentOperationManager
import com.garvatro.components.card.operations.PaymentOperationManager_Factory
import com.garvatro.components.card.operations.network.NetworkApiClientImpl
import com.garvatro.components.card.operations.tokenisation.repository.TokenRepository
import com.garvatro.components.card.ui.CardPaymentView
import com.garvatro.components.card.ui.cardStrings
import com.garvatro.components.card.ui.manager.PaymentStateManager
import com.garvatro.components.core.mapper.DesignTokensToCoreComposeStyleMapper
import com.garvatro.components.core.network.buildMoshi
import com.garvatro.components.core.ui.model.ComposeStyle
import com.garvatro.components.interfaces.Environment
import com.garvatro.components.interfaces.api.PaymentMethodComponent
import com.garvatro.components.interfaces.component.PaymentButtonAction
import com.garvatro.components.interfaces.error.CheckoutError
import com.garvatro.components.interfaces.insight.LogDetails
import com.garvatro.components.interfaces.insight.Logger
import com.garvatro.components.interfaces.localisation.ComponentTranslationKey
import com.garvatro.components.interfaces.model.CardTokenDetails
import com.garvatro.components.interfaces.model.ComponentResult
import com.garvatro.components.interfaces.model.PaymentState
import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens
import com.garvatro.components.rememberme.DefaultCheckoutRememberMe
import com.garvatro.components.rememberme.model.RememberMeScreen
import com.garvatro.components.ui.data.DisplayCvvRepository
import com.garvatro.components.ui.data.SupportedSchemesRepository
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient

/**
 * The card payment method: card number, expiry date, CVV and pay button. Pressing pay validates
 * the fields and tokenises the card with the public key; the token (or the refusal) goes to
 * [onTokenResult], which pays the session with it. With [rememberMe], the customer's saved cards
 * show instead of the fields (a saved card pays with its CVV's token), and the fields get the
 * save-card part.
 */
@Suppress("UNUSED_PARAMETER")
internal class CardComponent(
    private val componentConfig: CardComponentConfig,
    environment: Environment,
    publicKey: String,
    context: Context,
    translation: Map<ComponentTranslationKey, String>?,
    private val paymentStateFlow: StateFlow<PaymentState>,
    onTokenResult: (ComponentResult<CardTokenDetails, CheckoutError>, Boolean) -> Unit,
    private val supportedSchemesRepository: SupportedSchemesRepository,
    displayCvvRepository: DisplayCvvRepository,
    style: DesignTokens?,
    private val locale: Locale,
    logger: Logger,
    parentDetails: LogDetails,
    paymentButtonAction: PaymentButtonAction,
) : PaymentMethodComponent {

    /**
     * The strings are resolved once at construction, so a locale change afterwards is not
     * reflected.
     */
    private val strings = cardStrings(locale, translation)
    /**
     * Without design tokens, the component's default ComposeStyle is used.
     */
    private val composeStyle = style?.let { DesignTokensToCoreComposeStyleMapper().map(it) } ?: ComposeStyle()
    /**
     * This is an exhaustive enum when, so a new PaymentButtonAction value fails to compile until
     * it gets a label here.
     */
    private val payButtonLabel = when (paymentButtonAction) {
        PaymentButtonAction.PAYMENT -> ComponentTranslationKey.PayButton
    }
    /**
     * The card form, paymentOperationManager and pay() all share this one manager, and its
     * isTokenizing flag is what keeps the two payment paths and the UI in step.
     */
    private val stateManager = PaymentStateManager(supportedSchemesRepository, displayCvvRepository)

    /** Remember Me of the component's customer, when the component has one (set by whoever creates it). */
    var rememberMe: DefaultCheckoutRememberMe? = null

    /**
     * The saveCard lambda is read when a token request runs, so the checkbox state at that moment
     * counts; without rememberMe it gives false.
     */
    private val tokenRepository = TokenRepository(
        networkApiClient = NetworkApiClientImpl(OkHttpClient(), buildMoshi(), environment.apiUrl, publicKey),
        logger = logger,
        resultCallback = onTokenResult,
        saveCard = { rememberMe?.isSaveCardChecked() == true },
    )
    /**
     * A CheckoutError thrown while tokenising reaches onTokenResult as a Failure, with false as
     * the second argument.
     */
    private val onTokenError: (CheckoutError) -> Unit = { error -> onTokenResult(ComponentResult.Failure(error), false) }

    /**
     * The state is checked again after the form validates, so a payment that became PROCESSING or
     * completed meanwhile does not tokenise.
     */
    private val paymentOperationManager: PaymentOperationManager = run {
        // A payment may start only while none runs and none has completed.
        val continuationHandler: suspend () -> Boolean = { paymentStateFlow.value == PaymentState.IDLE }
        // The factory takes the handler in its continuation-passing form, so the suspend lambda is
        // passed through an unchecked cast.
        @Suppress("UNCHECKED_CAST")
        PaymentOperationManager_Factory.newInstance(
            stateManager,
            tokenRepository,
            parentDetails,
            onTokenError,
            continuationHandler as (Continuation<Boolean>) -> Any?,
        )
    }

    /** Available when the session accepts at least one card scheme (with Remember Me, once the saved cards are loaded). */
    override suspend fun isAvailable(): Boolean {
        // Saved cards are loaded first so that currentScreen() can already report WALLET when
        // Render runs; the result of load is not used for availability.
        rememberMe?.load()
        return supportedSchemesRepository.supportedSchemes().isNotEmpty()
    }

    private suspend fun pay() {
        // The local copy lets the nullable var smart-cast, and it holds the same instance for the
        // whole call.
        val rememberMe = rememberMe
        if (rememberMe?.currentScreen() == RememberMeScreen.WALLET) {
            // When walletPayment gives no card and CVV, pay does nothing.
            val (card, cvv) = rememberMe.walletPayment() ?: return
            // This is the same IDLE-only rule as continuationHandler, applied to the saved-card
            // path.
            if (paymentStateFlow.value != PaymentState.IDLE) return
            // The flag goes up before the request so that Render disables pay and shows progress;
            // finally clears it even on failure.
            stateManager.isTokenizing = true
            try {
                tokenRepository.sendCvvTokenRequest(cvv, card.bin, card.last4, card.scheme)
            } catch (e: CheckoutError) {
                // Only a CheckoutError is turned into a Failure result; any other exception
                // propagates to the launching scope.
                onTokenError(e)
            } finally {
                stateManager.isTokenizing = false
            }
        } else if (rememberMe?.validateSaveCard() != false) {
            // This is reached when there is no Remember Me, or when validateSaveCard returns
            // anything but false (null included).
            paymentOperationManager.onPayButtonClicked()
        }
    }

    @Composable
    override fun Render() {
        // The scope is tied to this composition, so a running pay() is cancelled when Render
        // leaves it.
        val scope = rememberCoroutineScope()
        // A change of payment state recomposes the view.
        val paymentState by paymentStateFlow.collectAsState()
        val rememberMe = rememberMe
        // For example, IDLE with no tokenisation running gives pay enabled and no progress, while
        // PROCESSING gives progress and pay disabled. Saved cards show only on the WALLET screen,
        // and right-to-left layout applies only for Arabic.
        CardPaymentView(
            stateManager = stateManager,
            strings = strings,
            style = composeStyle,
            isRtl = locale.language == "ar",
            showPayButton = componentConfig.showPayButton,
            payButtonLabel = payButtonLabel,
            isProcessing = stateManager.isTokenizing || paymentState == PaymentState.PROCESSING,
            isPayEnabled = paymentState == PaymentState.IDLE && !stateManager.isTokenizing,
            onPay = { scope.launch { pay() } },
            savedCards = rememberMe?.takeIf { it.currentScreen() == RememberMeScreen.WALLET }?.let { { it.Wallet() } },
            saveCard = { rememberMe?.SaveCard() },
        )
    }
}
