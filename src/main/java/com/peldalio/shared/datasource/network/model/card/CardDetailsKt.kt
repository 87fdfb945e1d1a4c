/*
 * Turns a deserialized card response into intent-state details and a domain CardState. The
 * CardDetails overload only unwraps data, so a null data gives null. The CardData version switches
 * on intentSdkState, and for URL_TO_RENDER it also takes a URL and uses getRedirectStrategy to
 * choose how to show it. toCardState reads actionData.status instead.
 */
@file:JvmName("CardDetailsKt")

package com.peldalio.shared.datasource.network.model.card

import com.peldalio.shared.datasource.network.model.common.IntentState
import com.peldalio.shared.datasource.network.model.payment.IntentStateDetails
import com.peldalio.shared.datasource.network.model.payment.RenderStrategy
import com.peldalio.shared.domain.model.CardState

internal fun CardDetails.getIntentStateDetails(): IntentStateDetails? {
    return this.data?.getIntentStateDetails()
}

internal fun CardData.getIntentStateDetails(): IntentStateDetails? {
    return when (this.intentSdkState) {
        // Uses the redirect URL first and falls back to iframeUrl only when that is null, so url
        // itself can still be null.
        IntentState.URL_TO_RENDER -> IntentStateDetails.UrlToRender(
            url = this.actionData?.redirect?.redirectUrl ?: this.actionData?.iframeUrl,
            renderStrategy = this.getRedirectStrategy(),
        )
        IntentState.SUCCESS -> IntentStateDetails.CardIntentSuccessful
        IntentState.FAILED -> IntentStateDetails.CardIntentFailed
        IntentState.CLOSED -> IntentStateDetails.Closed
        IntentState.EXPIRED -> IntentStateDetails.Expired
        else -> null
    }
}

internal fun CardData.getRedirectStrategy(): RenderStrategy {
    // Matching is exact and case-sensitive; a null or unknown nextAction gives NONE rather than an
    // error.
    return when (this.nextAction) {
        "IFRAME" -> RenderStrategy.IFRAME
        "POPUP_IFRAME" -> RenderStrategy.POPUP_IFRAME
        "REDIRECT" -> RenderStrategy.REDIRECT
        else -> RenderStrategy.NONE
    }
}

internal fun CardDetails.toCardState(): CardState {
    // A null data, actionData or status gives Unknown; INLINE_FAILED and FAILED both map to
    // Failed.
    return when(this.data?.actionData?.status) {
        "INLINE_FAILED", "FAILED" -> CardState.Failed(cardIntentResult = this.toCardIntentResult())
        "SUCCESSFUL" -> CardState.Success(cardIntentResult = this.toCardIntentResult())
        else -> CardState.Unknown
    }
}
