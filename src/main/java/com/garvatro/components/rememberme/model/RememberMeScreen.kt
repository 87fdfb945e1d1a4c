package com.garvatro.components.rememberme.model

/** Remember Me's screens: WALLET lists the customer's saved cards to pay with. */
enum class RememberMeScreen {
    WALLET,
}
