package com.garvatro.components.rememberme.model

import kotlinx.serialization.Serializable

/** The destinations of the save-card part: the save-card screen and the dialogs over it. */
@Serializable
sealed class SaveCardScreen {
    @Serializable
    data object SaveCard : SaveCardScreen()

    @Serializable
    data object CountryPicker : SaveCardScreen()

    @Serializable
    data class WebViewDialog(val url: String) : SaveCardScreen()

    @Serializable
    data object GetToKnowUsDialog : SaveCardScreen()
}
