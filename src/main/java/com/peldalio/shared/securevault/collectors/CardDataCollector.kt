/*
 * Turns the values typed into secure card fields into vault data and uses that data for payment
 * calls. collectCardData maps the field store to CardFields and posts them to the vault service
 * with an access token, either passed in or obtained from PeldaLioStore.publicKey. The VaultData
 * it returns is the input that binLookup, createCardToken and pay each pass on to the payment
 * service, so collection has to happen before any of them.
 */
package com.peldalio.shared.securevault.collectors

import com.peldalio.shared.datasource.network.model.card.CardDetails
import com.peldalio.shared.datasource.network.model.payment.LookupResponse
import com.peldalio.shared.datasource.network.model.payment.PaymentIntentData
import com.peldalio.shared.datasource.network.model.payment.installment.InstallmentPlanData
import com.peldalio.shared.datasource.network.model.vault.CardFields
import com.peldalio.shared.datasource.network.model.vault.VaultData
import com.peldalio.shared.datasource.services.PaymentService
import com.peldalio.shared.datasource.services.VaultService
import com.peldalio.shared.di.PeldaLioStore
import com.peldalio.shared.securevault.exceptions.VaultCollectNetworkError
import com.peldalio.shared.securevault.fields.FieldType
import com.peldalio.shared.util.DefaultLogManager

class CardDataCollector(
    private val vaultService: VaultService,
    private val paymentService: PaymentService
) {

    /**
     * Name and card number are read from unformattedValue, while expiry month, expiry year and CVV
     * are read from formattedValue. All values except the name have Arabic-Indic digits changed to
     * ASCII digits. A field type missing from the map gives null, not an empty string.
     */
    private fun createCardDetails(store: Map<FieldType, FieldValue>): CardFields {
        return CardFields(
            nameOnCard = store[FieldType.CARD_HOLDER_NAME]?.unformattedValue,
            cardNumber = store[FieldType.CARD_NUMBER]?.unformattedValue?.convertArabicNumbersToEnglish(),
            expirationMonth = store[FieldType.EXPIRE_MONTH]?.formattedValue?.convertArabicNumbersToEnglish(),
            expirationYear = store[FieldType.EXPIRE_YEAR]?.formattedValue?.convertArabicNumbersToEnglish(),
            cvv = store[FieldType.CVV]?.formattedValue?.convertArabicNumbersToEnglish()
        )
    }

    /**
     * Swaps the public key for an access token. A response with no data or no accessToken throws
     * TokenizationError instead of returning null.
     */
    private suspend fun generateAccessToken(publicKey: String): String {
        val response = paymentService.generateAccessToken(publicKey)

        val token = response.data?.accessToken
        return if (token != null) {
            DefaultLogManager.debug("Obtained access token")
            token
        } else {
            throw VaultCollectNetworkError.TokenizationError
        }
    }

    /**
     * Passes already collected vault data straight to the payment service's BIN lookup and adds
     * nothing of its own.
     */
    internal suspend fun binLookup(
        cardData:VaultData
    ):LookupResponse{
        return paymentService.getCardBinLookup(cardData = cardData)
    }

    internal suspend fun collectCardData(
        store: Map<FieldType, FieldValue>,
        token: String? = null,
        isTempToken: Boolean? = null
    ): VaultData {
        DefaultLogManager.debug("Collecting card data")
        // A token from the caller skips both the public key lookup and the token request. Without
        // one, a missing PeldaLioStore.publicKey throws MissingPublicKey before any network call
        // is made.
        val accessToken = token ?: run {
            val publicKey = PeldaLioStore.publicKey
                ?: throw VaultCollectNetworkError.MissingPublicKey
            DefaultLogManager.debug("Using public key")
            generateAccessToken(publicKey)
        }
        DefaultLogManager.debug("Using access token")

        val cardDetails = createCardDetails(store)
        // Any Throwable from postTokens is logged and rethrown unchanged, so callers see the
        // original exception type.
        return try {
            val result = vaultService.postTokens(accessToken, cardDetails,isTempToken=isTempToken)

            DefaultLogManager.info("Successfully collected card data")
            result
        } catch (error: Throwable) {
            DefaultLogManager.error("Failed to collect card data", error)
            throw error
        }
    }

    internal suspend fun createCardToken(
        cardIntentId: String,
        cardData: VaultData
    ): CardDetails {
        // The payment service receives a copy with isTempToken set to true, whatever flag the
        // given VaultData carried.
        val updated = cardData.copy(isTempToken = true)
        return paymentService.createCardToken(cardIntentId, updated)
    }


    /**
     * Always submits with method "CARD". Billing fields, shipping fields and the installment plan
     * may each be null.
     */
    internal suspend fun pay(
        intentId: String,
        cardData: VaultData,
        saveCard: Boolean,
        billingFields: Map<String, String>? = null,
        shippingFields: Map<String, String>? = null,
        installmentPlanData: InstallmentPlanData? = null
    ): PaymentIntentData {
        // The card travels in `vaultData`, so `cardFields` stays null for this method.
        return paymentService.submitForm(
            intentId = intentId,
            currentSelectedMethod = "CARD",
            cardFields = null,
            billingFields = billingFields,
            shippingFields = shippingFields,
            vaultData = cardData,
            saveCard = saveCard,
            installmentPlanData = installmentPlanData
        )
    }
}
