/*
 * Each call returns a new CheckoutRememberMeFactory built with no arguments.
 */
package com.garvatro.components.core.di.module

import com.garvatro.components.rememberme.CheckoutRememberMeFactory

internal class RememberMeModule {
    fun checkoutRememberMeFactory(): CheckoutRememberMeFactory = CheckoutRememberMeFactory()
}
