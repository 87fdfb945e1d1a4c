package com.garvatro.components.card.ui.component.savecard

import androidx.lifecycle.ViewModel
import com.garvatro.components.rememberme.DefaultCheckoutRememberMe

/** The card form's save-card container: shown when the form has Remember Me. */
internal class SaveCardContainerViewModel(val rememberMe: DefaultCheckoutRememberMe?) : ViewModel() {
    val isShown: Boolean get() = rememberMe != null
}
