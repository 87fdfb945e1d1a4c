/*
 * Maps a payment intent's SDK state to IntentStateDetails. States that need action data get mapped
 * payloads, and all others go through toPlainStateDetails, which covers the data-less states and
 * gives null for any other. The form-field mapping is shared with the payout mapping in
 * PayoutDataKt.
 */
@file:JvmName("PaymentInformationKt")

package com.peldalio.shared.datasource.network.model.payment

import com.peldalio.shared.datasource.network.model.common.IntentState
import com.peldalio.shared.datasource.network.model.common.ProviderExtraData
import com.peldalio.shared.datasource.network.model.payment.installment.getInstallmentPlans
import com.peldalio.shared.datasource.network.model.payment.methods.IntentMethods
import com.peldalio.shared.datasource.network.model.payment.methods.toPaymentMethod
import com.peldalio.shared.datasource.network.model.payment.methods.toPaymentMethods

/**
 * What the SDK must show next for a payment intent, from its intent_sdk_state and action data;
 * null when the state is missing.
 */
fun PaymentInformation.getIntentStateDetails(): IntentStateDetails? = when (intentSdkState) {
    // Uses the whole-intent mapping, which splits express methods from plain ones and adds saved
    // cards, saved bank accounts and the wallet balance.
    IntentState.METHOD_SELECTION -> IntentStateDetails.MethodSelection(toPaymentMethods())
    // Lists only the action data's methods, all as plain payment methods marked against
    // selectedMethod; with no methods in the action data the list is null.
    IntentState.TRANSACTION_FAILED -> IntentStateDetails.TransactionFailed(
        actionData?.paymentMethods?.let { items -> IntentMethods(paymentMethods = items.map { it.toPaymentMethod(selectedMethod) }) }
    )
    IntentState.FORM_FIELDS -> actionData?.formFields.toFormFieldsState(
        actionData?.providerName, actionData?.providerApiName, actionData?.providerExtraData
    )
    // A redirect URL wins over the iframe URL, and a missing next action reaches
    // RenderStrategy.from as an empty text.
    IntentState.URL_TO_RENDER -> IntentStateDetails.UrlToRender(
        url = actionData?.redirect?.redirectUrl ?: actionData?.iframeUrl,
        renderStrategy = RenderStrategy.from(nextAction.orEmpty()),
    )
    // Without card token data this state maps to null rather than to a CVV field.
    IntentState.SAVED_CARD_CVV -> actionData?.cardTokenData?.let { IntentStateDetails.SavedCardCVV.getDefaultCVVField(it) }
    IntentState.INSTALMENT_PLANS -> IntentStateDetails.InstallmentPlans(getInstallmentPlans())
    // A missing selectedMethod is passed on as an empty text.
    IntentState.NATIVE_PAY -> IntentStateDetails.NativePay(actionData?.nativePaymentData?.toNativePayData(selectedMethod.orEmpty()))
    else -> intentSdkState?.toPlainStateDetails()
}

/**
 * The states that carry no data.
 */
internal fun IntentState.toPlainStateDetails(): IntentStateDetails? = when (this) {
    IntentState.INTENT_FORM -> IntentStateDetails.IntentForm
    IntentState.INTENT_PROCESSED -> IntentStateDetails.IntentProcessed
    IntentState.TRANSACTION_WAITING_USER_ACTION -> IntentStateDetails.TransactionWaitingUserAction
    IntentState.EXPIRED -> IntentStateDetails.Expired
    IntentState.CLOSED -> IntentStateDetails.Closed
    IntentState.SUCCESS -> IntentStateDetails.CardIntentSuccessful
    IntentState.FAILED -> IntentStateDetails.CardIntentFailed
    IntentState.PROCESSING -> IntentStateDetails.Processing
    else -> null
}

/**
 * A null FormFields still gives a FormFields state, with all three of its fields null.
 */
internal fun FormFields?.toFormFieldsState(
    providerName: String?,
    providerApiName: String?,
    providerExtraData: ProviderExtraData?,
) = IntentStateDetails.FormFields(
    tokenizeCardInfo = this?.tokenizeCardInfo,
    billingFields = this?.billingFields?.map { it.toInputField(providerName, providerApiName, providerExtraData) },
    shippingFields = this?.shippingFields?.map { it.toInputField(providerName, providerApiName, providerExtraData) },
)
