/*
 * Implements the checkout-components contract for a setup that only builds standalone components.
 * Every payment-method creation and every activity-result call throws an integration error, and
 * that error is logged as it is built. create(StandaloneComponentName) builds an address component
 * from the config that createComponentConfig assembles. The locale is resolved once, when the
 * object is constructed, and both componentLocale and the config builder read that same value.
 */
package com.garvatro.components.core.common.components

import androidx.annotation.VisibleForTesting
import com.garvatro.address.AddressComponent
import com.garvatro.components.interfaces.api.CheckoutComponents
import com.garvatro.components.interfaces.api.PaymentMethodComponent
import com.garvatro.components.interfaces.api.StandaloneComponent
import com.garvatro.components.interfaces.component.CheckoutComponentConfiguration
import com.garvatro.components.interfaces.component.ComponentOption
import com.garvatro.components.interfaces.error.CheckoutError
import com.garvatro.components.interfaces.error.CheckoutErrorCode
import com.garvatro.components.interfaces.error.CheckoutErrorDetails
import com.garvatro.components.interfaces.insight.Logger
import com.garvatro.components.interfaces.localisation.Locale
import com.garvatro.components.interfaces.model.AddressComponentConfig
import com.garvatro.components.interfaces.model.ComponentConfig
import com.garvatro.components.interfaces.model.ComponentName
import com.garvatro.components.interfaces.model.PaymentMethodName
import com.garvatro.components.interfaces.model.StandaloneComponentName
import com.garvatro.components.interfaces.utils.mapToLocale

internal class StandaloneCheckoutComponents(
    private val logger: Logger,
    private val configuration: CheckoutComponentConfiguration,
) : CheckoutComponents {

    /**
     * Falls back to Locale.En when the configuration sets no locale. It is fixed at construction,
     * so componentLocale and every config built later agree.
     */
    private val locale: Locale = configuration.locale ?: Locale.En

    override val componentLocale: Locale
        get() = locale

    @Throws(CheckoutError.Integration::class)
    override fun create(
        componentName: ComponentName.Flow,
        specificOptions: ComponentOption?,
    ): PaymentMethodComponent {
        // The requested name is put into the error's componentType, so the logged error shows
        // which component was asked for.
        throw buildIntegrationError(componentName = componentName)
    }

    @Throws(CheckoutError.Integration::class)
    override fun create(
        componentName: PaymentMethodName,
        specificOptions: ComponentOption?,
    ): PaymentMethodComponent {
        throw buildIntegrationError(componentName = componentName)
    }

    @Throws(CheckoutError.Integration::class)
    override fun handleActivityResult(resultCode: Int, paymentData: String) {
        // No component name is passed here, so componentType in the error is null.
        throw buildIntegrationError()
    }

    /**
     * The return type Nothing tells the compiler that control never returns, so callers can use
     * this call where an expression of any type is expected.
     */
    @Throws(CheckoutError.Integration::class)
    fun handleActivityResultFailure(resultCode: Int, paymentData: String): Nothing =
        throw buildIntegrationError()

    /**
     * The when has no else branch, so it must cover every StandaloneComponentName case. The cast
     * holds only while createComponentConfig returns an AddressComponentConfig for Address; any
     * other value would throw ClassCastException.
     */
    override fun create(componentName: StandaloneComponentName): StandaloneComponent {
        return when (componentName) {
            is ComponentName.Address -> AddressComponent(createComponentConfig(componentName) as AddressComponentConfig)
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun createComponentConfig(name: StandaloneComponentName): ComponentConfig? {
        // Translations are looked up with the same resolved locale, so strings is null when no
        // translations exist or none match that locale.
        return when (name) {
            is ComponentName.Address -> AddressComponentConfig(
                componentName = name,
                locale = locale.mapToLocale(),
                strings = configuration.translations?.get(locale),
                style = configuration.uiCustomisation,
                isStandaloneAddressComponent = true,
            )
        }
    }

    // Builds and logs the error raised for calls that standalone components do not support.
    private fun buildIntegrationError(componentName: ComponentName? = null) = CheckoutError.Integration(
        message = "PaymentSessionResponse cannot be blank.",
        code = CheckoutErrorCode.CONFIGURATION_INVALID,
        type = CheckoutErrorDetails.Integration(
            sessionId = logger.mobileSessionId,
            apiVersion = "",
            componentType = componentName,
        )
    ).also {
        // Logging happens inside also while the error is being built, so each throwing call logs
        // once, before the error is thrown.
        logger.logError(
            error = it,
        )
    }
}
