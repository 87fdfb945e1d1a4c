package com.garvatro.components.kmp.rememberme.shared

/** Where Remember Me's info text leads (the screen that explains Remember Me). */
class KmpRememberMeClickHandler {
    private var infoTextNavigator: () -> Unit = {}

    fun setInfoTextNavigator(navigator: () -> Unit) {
        infoTextNavigator = navigator
    }

    fun onInfoTextClick() = infoTextNavigator()
}
