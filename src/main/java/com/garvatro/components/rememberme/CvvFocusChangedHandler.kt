/*
 * Forwards each CVV field focus change, as a Boolean callback, to
 * WalletScreenViewModel.onCvvFocusChanged.
 */
package com.garvatro.components.rememberme

import com.garvatro.components.rememberme.wallet.WalletScreenViewModel

internal class CvvFocusChangedHandler(private val model: WalletScreenViewModel) : (Boolean) -> Unit {
    override fun invoke(isFocused: Boolean) {
        model.onCvvFocusChanged(isFocused)
    }
}
