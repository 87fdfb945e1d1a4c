package com.garvatro.components.rememberme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.garvatro.components.interfaces.model.CardTokenDetails
import com.garvatro.components.interfaces.model.PayRequestPayload
import com.garvatro.components.kmp.rememberme.shared.CheckoutKMPRememberMe
import com.garvatro.components.kmp.rememberme.shared.model.SavedCard
import com.garvatro.components.rememberme.di.DiComponent
import com.garvatro.components.rememberme.model.RememberMeScreen
import com.garvatro.components.rememberme.wallet.WalletScreenViewModel
import com.garvatro.components.rememberme.wallet.WalletView

/**
 * Remember Me in the card component, for the customer of [kmpRememberMe]: with saved cards it shows
 * the wallet (until the customer pays with a new card), else the card form with the save-card part.
 */
internal class DefaultCheckoutRememberMe(
    private val kmpRememberMe: CheckoutKMPRememberMe,
    private val di: DiComponent,
    private val wallet: WalletScreenViewModel,
) : CheckoutRememberMe {
    private var payWithNewCard by mutableStateOf(false)

    override fun currentScreen(): RememberMeScreen? =
        if (!payWithNewCard && wallet.cards.isNotEmpty()) RememberMeScreen.WALLET else null

    /** Loads the customer's saved cards; without them (or their account) the card form shows. */
    suspend fun load() {
        wallet.cards = runCatching { kmpRememberMe.loadAccount()?.cards }.getOrNull().orEmpty()
    }

    @Composable
    fun SaveCard() = SaveCardNavHostView(di)

    @Composable
    fun Wallet() = WalletView(wallet, di.designTokens()) { payWithNewCard = true }

    fun isSaveCardChecked(): Boolean = di.saveCardViewStateRepository().state.value.isChecked

    /** False when the card is to be saved and the phone number for a new account is missing or wrong. */
    fun validateSaveCard(): Boolean = di.saveCardViewStateRepository().validate()

    /** In the wallet: the chosen saved card and its CVV, or null when the CVV does not fit. */
    fun walletPayment(): Pair<SavedCard, String>? = wallet.validatedPayment()

    /**
     * What pays the session: in the wallet, the chosen saved card with [details]' CVV token; for a card
     * to be saved, [details]' card stored in the customer's account (opened now if need be); else null.
     */
    suspend fun payRequestPayload(
        details: CardTokenDetails,
        saveCard: Boolean,
        appIdentifier: String?,
        deviceSessionId: String?,
    ): PayRequestPayload? {
        val savedCard = wallet.selectedCard
        return when {
            currentScreen() == RememberMeScreen.WALLET && savedCard != null -> PayRequestPayload.RememberMe(
                bin = savedCard.bin,
                token = savedCard.id,
                tokenReference = requireNotNull(kmpRememberMe.account.value).reference,
                storeForFutureUse = false,
                cvvToken = details.token,
                appIdentifier = appIdentifier,
                deviceSessionId = deviceSessionId,
            )
            saveCard -> PayRequestPayload.RememberMe(
                bin = details.bin,
                token = details.token,
                tokenReference = kmpRememberMe.enrol(di.saveCardViewStateRepository().phoneNumber().orEmpty()),
                storeForFutureUse = true,
                cvvToken = null,
                appIdentifier = appIdentifier,
                deviceSessionId = deviceSessionId,
            )
            else -> null
        }
    }
}
