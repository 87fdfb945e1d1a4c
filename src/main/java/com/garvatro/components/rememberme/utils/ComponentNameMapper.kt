package com.garvatro.components.rememberme.utils

import com.garvatro.components.interfaces.model.PaymentMethodName
import com.garvatro.components.rememberme.model.RememberMeScreen

/** The component a card is paid through: Remember Me on its wallet screen, else [default]. */
internal fun RememberMeScreen?.mapToComponentName(default: PaymentMethodName): PaymentMethodName =
    if (this == RememberMeScreen.WALLET) PaymentMethodName.rememberMe else default
