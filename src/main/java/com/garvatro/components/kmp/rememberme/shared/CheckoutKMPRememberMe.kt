package com.garvatro.components.kmp.rememberme.shared

import com.garvatro.components.kmp.rememberme.data.remote.RememberMeApi
import com.garvatro.components.kmp.rememberme.shared.model.RememberMeAccount
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Remember Me for the customer [email]: their account (once loaded) and enrolment. */
class CheckoutKMPRememberMe internal constructor(
    private val api: RememberMeApi,
    val email: String,
) {
    private val _account = MutableStateFlow<RememberMeAccount?>(null)
    val account: StateFlow<RememberMeAccount?> = _account

    /** Where the info text of Remember Me's screens leads. */
    val clickHandler = KmpRememberMeClickHandler()

    suspend fun loadAccount(): RememberMeAccount? = api.getAccount(email).also { _account.value = it }

    /** The account's reference, enrolling the customer with [phone] when they have no account yet. */
    suspend fun enrol(phone: String): String = account.value?.reference ?: api.enrol(email, phone)
}
