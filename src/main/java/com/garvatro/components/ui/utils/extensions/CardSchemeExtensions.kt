/*
 * Works out which card schemes a card form may accept, starting from the payment session's entry
 * for a payment method. Both overloads read the session the same way, through a selector the
 * caller supplies. They differ only in what narrows the result: the card configuration's own list,
 * or whether Remember Me is on.
 */
package com.garvatro.components.ui.utils.extensions

import com.garvatro.components.interfaces.component.CardConfiguration
import com.garvatro.components.interfaces.component.RememberMeConfiguration
import com.garvatro.components.interfaces.model.PaymentMethodName
import com.garvatro.components.interfaces.model.paymentsession.PaymentMethod
import com.garvatro.components.interfaces.model.paymentsession.PaymentSession
import com.garvatro.components.ui.model.CardScheme

/**
 * The schemes the payment session accepts for [paymentMethodName], narrowed to those the card
 * configuration names when it names any.
 */
internal fun getSupportedCardSchemes(
    configuration: CardConfiguration?,
    paymentMethodName: PaymentMethodName,
    paymentSession: PaymentSession,
    selectFromPaymentSessionOrPublicConfig: PaymentMethod.() -> List<CardScheme>?,
): List<CardScheme> {
    val sessionSchemes = sessionSchemes(paymentMethodName, paymentSession, selectFromPaymentSessionOrPublicConfig)
    // Session order is kept and schemes the configuration lacks are dropped. For example, session
    // [VISA, MASTERCARD, AMEX] with configured [AMEX, VISA] gives [VISA, AMEX]. A null or empty
    // configured list leaves the session list unchanged, and no overlap gives an empty list.
    return configuration?.cardSchemes?.takeIf { it.isNotEmpty() }?.let { configured -> sessionSchemes.filter { it in configured } }
        ?: sessionSchemes
}

/** The schemes the payment session accepts for saved cards; none while Remember Me is off. */
internal fun getSupportedCardSchemes(
    configuration: RememberMeConfiguration,
    paymentMethodName: PaymentMethodName,
    paymentSession: PaymentSession,
    selectFromPaymentSessionOrPublicConfig: PaymentMethod.() -> List<CardScheme>?,
): List<CardScheme> =
    if (configuration.enabled) {
        sessionSchemes(paymentMethodName, paymentSession, selectFromPaymentSessionOrPublicConfig)
    } else {
        emptyList()
    }

/**
 * Uses the first payment method of that type. If there is none, or the selector returns null, the
 * result is an empty list.
 */
private fun sessionSchemes(
    paymentMethodName: PaymentMethodName,
    paymentSession: PaymentSession,
    select: PaymentMethod.() -> List<CardScheme>?,
): List<CardScheme> =
    paymentSession.paymentMethods.firstOrNull { it.type == paymentMethodName }?.select().orEmpty()
