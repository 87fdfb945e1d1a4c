/*
 * Holds the objects the save-card screens share and hands each out through a getter. Every screen
 * built from one component therefore sees the same state repository, design tokens, style provider
 * and Remember Me instance. The only thing it builds itself is the account-availability use case.
 */
package com.garvatro.components.rememberme.di

import com.garvatro.components.interfaces.model.contact.Country
import com.garvatro.components.interfaces.usecase.SuspendUseCase
import com.garvatro.components.kmp.rememberme.shared.CheckoutKMPRememberMe
import com.garvatro.components.kmp.rememberme.shared.KmpRememberMeClickHandler
import com.garvatro.components.kmp.rememberme.shared.model.customization.DesignTokens
import com.garvatro.components.rememberme.savecard.SaveCardViewStateRepository

/** What Remember Me's save-card screens are built from. */
internal class DiComponent(
    private val kmpRememberMe: CheckoutKMPRememberMe,
    private val designTokens: DesignTokens,
    private val styleProvider: DefaultStyleProvider,
    val countries: List<Country>,
    private val saveCardViewStateRepository: SaveCardViewStateRepository,
) {
    /** Whether the customer has a Remember Me account already. */
    private val checkIsAccountAvailable = object : SuspendUseCase<Unit, Boolean> {
        // Calls loadAccount afresh on every execution: any account counts as available, and null
        // counts as none. Exceptions reach the caller; SaveCardViewModel catches them and treats
        // them as no account.
        override suspend fun execute(input: Unit): Boolean = kmpRememberMe.loadAccount() != null
    }

    /**
     * Returns the same use case object on every call.
     */
    fun checkIsAccountAvailableUseCase(): SuspendUseCase<Unit, Boolean> = checkIsAccountAvailable

    fun designTokens(): DesignTokens = designTokens

    fun kmpRememberMe(): CheckoutKMPRememberMe = kmpRememberMe

    /**
     * Reads clickHandler from the Remember Me instance on each call rather than keeping its own
     * copy.
     */
    fun kmpRememberMeClickHandler(): KmpRememberMeClickHandler = kmpRememberMe.clickHandler

    fun saveCardViewStateRepository(): SaveCardViewStateRepository = saveCardViewStateRepository

    fun styleProvider(): DefaultStyleProvider = styleProvider
}
