package com.garvatro.components.rememberme

import com.garvatro.components.rememberme.model.RememberMeScreen

/** Remember Me inside a payment component: which of its screens shows (null: none). */
interface CheckoutRememberMe {
    fun currentScreen(): RememberMeScreen?
}
