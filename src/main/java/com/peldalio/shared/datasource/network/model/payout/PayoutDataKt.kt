/*
 * Maps a payout intent's SDK state to IntentStateDetails with the same plain-state and form-field
 * mappings that payments use, but with fewer cases. Saved-card CVV, instalment plans and native
 * pay fall through to toPlainStateDetails and therefore give null.
 */
@file:JvmName("PayoutDataKt")

package com.peldalio.shared.datasource.network.model.payout

import com.peldalio.shared.datasource.network.model.common.IntentState
import com.peldalio.shared.datasource.network.model.payment.IntentStateDetails
import com.peldalio.shared.datasource.network.model.payment.RenderStrategy
import com.peldalio.shared.datasource.network.model.payment.methods.toPayoutMethods
import com.peldalio.shared.datasource.network.model.payment.toFormFieldsState
import com.peldalio.shared.datasource.network.model.payment.toPlainStateDetails

/**
 * What the SDK must show next for a payout intent; null when the state is missing.
 */
fun PayoutData.getIntentStateDetails(): IntentStateDetails? = when (intentSdkState) {
    IntentState.METHOD_SELECTION -> IntentStateDetails.MethodSelection(toPayoutMethods())
    // A failed payout carries no methods.
    IntentState.TRANSACTION_FAILED -> IntentStateDetails.TransactionFailed(null)
    IntentState.FORM_FIELDS -> actionData?.formFields.toFormFieldsState(
        actionData?.providerName, actionData?.providerApiName, actionData?.providerExtraData
    )
    // Only the redirect URL is used here, with no iframe fallback.
    IntentState.URL_TO_RENDER -> IntentStateDetails.UrlToRender(
        url = actionData?.redirect?.redirectUrl,
        renderStrategy = RenderStrategy.from(nextAction.orEmpty()),
    )
    else -> intentSdkState?.toPlainStateDetails()
}
