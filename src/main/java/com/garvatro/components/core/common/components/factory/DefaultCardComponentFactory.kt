/*
 * Assembles a CardComponent from a card config, a payment session and optional component options.
 * Two lists of card schemes are worked out: one for manual card entry, from the component's card
 * configuration, and one for saved cards, from the inherited remember-me configuration. Each list
 * is passed through the CardSchemePolicy filter and then wrapped in a SupportedSchemesRepository.
 * That repository and the CVV repository each receive a lambda that maps remember-me's current
 * screen to a component name, so the choice between manual and saved settings is made later, each
 * time the lambda runs, not when the component is created. The remaining parameters are passed
 * straight through to CardComponent.
 */
package com.garvatro.components.core.common.components.factory

import android.content.Context
import com.garvatro.components.card.CardComponent
import com.garvatro.components.card.CardComponentFactory
import com.garvatro.components.card.model.CardComponentConfig
import com.garvatro.components.core.featuregate.policy.CardSchemePolicy
import com.garvatro.components.interfaces.Environment
import com.garvatro.components.interfaces.component.ComponentOption
import com.garvatro.components.interfaces.component.PaymentButtonAction
import com.garvatro.components.interfaces.component.RememberMeConfiguration
import com.garvatro.components.interfaces.error.CheckoutError
import com.garvatro.components.interfaces.insight.LogDetails
import com.garvatro.components.interfaces.insight.Logger
import com.garvatro.components.interfaces.localisation.ComponentTranslationKey
import com.garvatro.components.interfaces.model.CardTokenDetails
import com.garvatro.components.interfaces.model.ComponentResult
import com.garvatro.components.interfaces.model.DisplayCvvConfiguration
import com.garvatro.components.interfaces.model.PaymentMethodName
import com.garvatro.components.interfaces.model.PaymentState
import com.garvatro.components.interfaces.model.paymentsession.PaymentSession
import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens
import com.garvatro.components.rememberme.CheckoutRememberMe
import com.garvatro.components.rememberme.utils.mapToComponentName
import com.garvatro.components.ui.data.DisplayCvvRepository
import com.garvatro.components.ui.data.SupportedSchemesRepository
import com.garvatro.components.ui.utils.extensions.getSupportedCardSchemes
import java.util.Locale
import kotlinx.coroutines.flow.StateFlow

/**
 * The policy filters both scheme lists before either one reaches the component.
 */
internal class DefaultCardComponentFactory(
    private val cardSchemePolicy: CardSchemePolicy,
) : CardComponentFactory {

    override fun create(
        config: CardComponentConfig,
        context: Context,
        environment: Environment,
        publicKey: String,
        translation: Map<ComponentTranslationKey, String>?,
        designTokens: DesignTokens?,
        locale: Locale,
        paymentStateFlow: StateFlow<PaymentState>,
        onTokenResult: (ComponentResult<CardTokenDetails, CheckoutError>, Boolean) -> Unit,
        rememberMeInheritedConfig: RememberMeConfiguration,
        paymentSession: PaymentSession,
        rememberMe: CheckoutRememberMe?,
        componentOption: ComponentOption?,
        logDetails: LogDetails,
        logger: Logger,
    ): CardComponent {
        // Uses PAYMENT when there is no component option or the option sets no button action.
        val paymentButtonAction = componentOption?.paymentButtonAction ?: PaymentButtonAction.PAYMENT
        // The selector lambda reads cardSchemes from whatever receiver getSupportedCardSchemes
        // supplies. The resulting list is then narrowed by the policy.
        val manualSupportedCardSchemes =
            cardSchemePolicy.filter(
                getSupportedCardSchemes(
                    configuration = componentOption?.cardConfiguration,
                    paymentMethodName = PaymentMethodName.card,
                    paymentSession = paymentSession,
                    selectFromPaymentSessionOrPublicConfig = { cardSchemes },
                ),
            )

        // This list is built from rememberMeInheritedConfig under PaymentMethodName.rememberMe
        // rather than card, so saved-card schemes can differ from manual-entry schemes.
        val rememberMeSupportedCardSchemes =
            cardSchemePolicy.filter(
                getSupportedCardSchemes(
                    configuration = rememberMeInheritedConfig,
                    paymentMethodName = PaymentMethodName.rememberMe,
                    paymentSession = paymentSession,
                    selectFromPaymentSessionOrPublicConfig = { cardSchemes },
                ),
            )

        // The repository calls the trailing lambda, not this factory. When rememberMe is null,
        // currentScreen() is skipped and mapToComponentName is called with a null receiver.
        val supportedSchemesRepository =
            SupportedSchemesRepository(
                manualPayment = manualSupportedCardSchemes,
                savedPayment = rememberMeSupportedCardSchemes,
            ) { rememberMe?.currentScreen().mapToComponentName(PaymentMethodName.card) }

        // This is null when there is no option, no card configuration or no CVV setting; the null
        // case becomes SHOW when the DisplayCvvRepository is built.
        val displayCvvByPaymentMethod = componentOption?.cardConfiguration?.displayCvvConfiguration
        // The saved-card CVV setting is always SHOW and is not read from any configuration.
        val displayCvvByRememberMeConfiguration = DisplayCvvConfiguration.SHOW
        // designTokens is passed in as style and logDetails as parentDetails. Both repositories
        // share the same screen-mapping logic, so they switch together.
        return CardComponent(
            componentConfig = config,
            environment = environment,
            publicKey = publicKey,
            context = context,
            translation = translation,
            paymentStateFlow = paymentStateFlow,
            onTokenResult = onTokenResult,
            supportedSchemesRepository = supportedSchemesRepository,
            displayCvvRepository =
                DisplayCvvRepository(
                    displayCvvByPaymentMethod = displayCvvByPaymentMethod ?: DisplayCvvConfiguration.SHOW,
                    displayCvvByRememberMeConfiguration = displayCvvByRememberMeConfiguration,
                ) { rememberMe?.currentScreen().mapToComponentName(PaymentMethodName.card) },
            style = designTokens,
            locale = locale,
            logger = logger,
            parentDetails = logDetails,
            paymentButtonAction = paymentButtonAction,
        )
    }
}
