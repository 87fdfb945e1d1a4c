/*
 * Turns the shared card state into a parcelable status that the card screen can return in an
 * Intent. It copies the intent result and its brand settings into the SDK's own types.
 */
package com.peldalio.sdk.android.card

import android.os.Parcelable
import com.peldalio.sdk.android.model.BrandSettings
import com.peldalio.shared.datasource.network.model.card.CardIntentResult
import com.peldalio.shared.domain.model.CardState
import kotlinx.parcelize.Parcelize

/** The outcome of a card-token intent, as the card screen returns it. */
sealed class CardStatus : Parcelable {
    @Parcelize
    data class Success(val cardResult: CardResult) : CardStatus()

    @Parcelize
    data class Failed(val cardResult: CardResult) : CardStatus()

    @Parcelize
    data object Unknown : CardStatus()
}

/**
 * Success and Failed both carry the converted intent result; Unknown carries nothing.
 */
fun CardState.toCardStatus(): CardStatus = when (this) {
    is CardState.Success -> CardStatus.Success(cardIntentResult.toCardResult())
    is CardState.Failed -> CardStatus.Failed(cardIntentResult.toCardResult())
    CardState.Unknown -> CardStatus.Unknown
}

/**
 * Id and status are kept as given, and a null brandSettings stays null.
 */
private fun CardIntentResult.toCardResult() = CardResult(
    id = id,
    status = status,
    brandSettings = brandSettings?.let {
        BrandSettings(
            brandPrimaryColor = it.brandPrimaryColor,
            brandAccentColor = it.brandAccentColor,
            icon = it.icon,
            privacyPolicy = it.privacyPolicy,
            termsOfService = it.termsOfService,
            hideHeader = it.hideHeader,
            hideAmountSidebar = it.hideAmountSidebar,
        )
    },
)
