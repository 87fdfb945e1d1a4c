package com.garvatro.components.interfaces.component

import android.content.Context
import com.garvatro.components.interfaces.Environment
import com.garvatro.components.interfaces.localisation.ComponentTranslationKey
import com.garvatro.components.interfaces.localisation.Locale
import com.garvatro.components.interfaces.model.PaymentMethodName
import com.garvatro.components.interfaces.model.PaymentSessionResponse
import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens
import com.garvatro.components.wallet.wrapper.GooglePayFlowCoordinator

/**
 * What the merchant app configures. Without a payment session only standalone components can be
 * created; with one, [Payment] carries both to the payment-method components.
 */
class CheckoutComponentConfiguration(
    val context: Context,
    val publicKey: String,
    val environment: Environment,
    val paymentSession: PaymentSessionResponse? = null,
    val componentCallback: ComponentCallback = ComponentCallback(),
    val flowCoordinators: Map<PaymentMethodName, GooglePayFlowCoordinator> = emptyMap(),
    val locale: Locale? = null,
    val translations: Map<Locale, Map<ComponentTranslationKey, String>>? = null,
    val uiCustomisation: DesignTokens? = null,
) {
    /** A configuration together with its (non-blank) payment session. */
    class Payment(
        val configuration: CheckoutComponentConfiguration,
        val paymentSession: PaymentSessionResponse,
    )
}
