/*
 * Forwards each CVV input text change, as a String callback, to
 * WalletScreenViewModel.onCvvInputTextChanged.
 */
package com.garvatro.components.rememberme

import com.garvatro.components.rememberme.wallet.WalletScreenViewModel

internal class CvvInputTextChangedHandler(private val model: WalletScreenViewModel) : (String) -> Unit {
    override fun invoke(text: String) {
        model.onCvvInputTextChanged(text)
    }
}
