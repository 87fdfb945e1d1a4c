/*
 * Wraps a CardCollector so that card data collection, validation, BIN lookup, tokenization and
 * payment all go through one object. It also holds a view model for each card field type,
 * registered with setViewModel and read back with getViewModel. Construction starts a background
 * coroutine that listens for card brand changes for as long as the flow emits. On each change it
 * calls the registered brand listener and re-validates the CVV field. Each field type must be
 * registered before getViewModel is called for it, or that call throws.
 */
package com.peldalio.sdk.android.vault

import com.peldalio.sdk.android.model.toIntentDetails
import com.peldalio.sdk.android.model.IntentDetails
import com.peldalio.shared.datasource.network.model.payment.IntentStateDetails
import com.peldalio.shared.datasource.network.model.payment.LookupData
import com.peldalio.shared.datasource.network.model.payment.installment.InstallmentPlanData
import com.peldalio.shared.datasource.network.model.vault.CardBrand
import com.peldalio.shared.datasource.network.model.vault.CardFormState
import com.peldalio.shared.datasource.network.model.vault.VaultData
import com.peldalio.shared.errorhandling.ErrorType
import com.peldalio.shared.errorhandling.MHThrowable
import com.peldalio.shared.securevault.collectors.CardCollector
import com.peldalio.shared.securevault.fields.FieldType
import com.peldalio.shared.securevault.fields.SecureTextFieldVM as SecureTextFieldViewModel
import com.peldalio.shared.util.DefaultLogManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

public class CardForm(
    private val cardCollector: CardCollector,
    private val cvvStateHandler: ((CardInputFieldState) -> Unit)? = null,
) {

    /**
     * All five start as null and are filled only by setViewModel; registering the same type again
     * replaces the earlier view model.
     */
    private var cardViewModel: SecureTextFieldViewModel? = null
    private var cvvViewModel: SecureTextFieldViewModel? = null
    private var expireMonthViewModel: SecureTextFieldViewModel? = null
    private var expireYearViewModel: SecureTextFieldViewModel? = null
    private var holderNameViewModel: SecureTextFieldViewModel? = null

    /**
     * Holds at most one listener; each call to setCardBrandChangesListener replaces the previous
     * one.
     */
    private var onCardBrandChanged: ((CardBrand) -> Unit)? = null

    init {
        DefaultLogManager.info("CardFormCollector: Initializing and subscribing to card brand updates")

        // Collection starts at construction, so brand changes emitted before a listener is set are
        // not delivered to any listener, though the CVV is still re-validated for them.
        this.subscribeToCardBrandUpdates()
    }

    /**
     * Returns null when the collector's result carries no lookupData.
     */
    public suspend fun binLookup(cardData: VaultData): LookupData? {
        DefaultLogManager.info("CardFormCollector: Performing BIN lookup with provided card data")
        val binData = cardCollector.binLookup(cardData)
        return binData.lookupData
    }

    // Perform BIN lookup without passing card data explicitly.
    public suspend fun binLookup(): LookupData? {
        val binData = cardCollector.binLookup()
        return binData.lookupData
    }

    private fun subscribeToCardBrandUpdates()
    {
        DefaultLogManager.info("CardFormCollector: Subscribing to card brand changes")

        // The collecting coroutine runs on the IO dispatcher, so both the brand listener and
        // cvvStateHandler are invoked there rather than on the caller's thread.
        GlobalScope.launch(Dispatchers.IO) {
            cardCollector.brandChangeFlow.collect { cardBrand ->
                DefaultLogManager.info("CardFormCollector: Card brand changed to $cardBrand")

                // The listener is read at each emission, so one set after construction still
                // receives later changes.
                this@CardForm.onCardBrandChanged?.invoke(cardBrand)

                // Revalidate the CVV here.
                val cvvFieldState = cardCollector.validateField(FieldType.CVV)

                // A length of 0 skips the notification, so an empty CVV gets no CVV state
                // callback. A null length passes this check and is reported as length 0.
                if (cvvFieldState.length != 0) {
                    val cardInputCvvFieldState = CardInputFieldState(
                        cvvFieldState.isValid,
                        cvvFieldState.errorMessage,
                        false,
                        cvvFieldState.length ?: 0,
                    )

                    // Notify any listeners for CVV state changes.
                    this@CardForm.cvvStateHandler?.invoke(cardInputCvvFieldState)
                }
            }
        }
    }


    /**
     * Returns whatever the collector produces; the second log line runs only if collect returns
     * without throwing.
     */
    public suspend fun collect(): VaultData {
        DefaultLogManager.info("CardFormCollector: Collecting card data")
        val collected = cardCollector.collect()
        DefaultLogManager.info("CardFormCollector: Card data collected successfully")
        return collected
    }


    public suspend fun createCardToken(cardIntentId: String, cardData: VaultData): IntentStateDetails? {
        return cardCollector.createCardToken(cardIntentId, cardData)
    }

    /**
     * The lookup covers every FieldType through the exhaustive when, so the only failure is a type
     * that was never registered.
     */
    internal fun getViewModel(type: FieldType): SecureTextFieldViewModel {
        DefaultLogManager.info("CardFormCollector: Getting ViewModel for field type: ${type}")
        val viewModel = when (type) {
            FieldType.CARD_NUMBER -> cardViewModel
            FieldType.CVV -> cvvViewModel
            FieldType.CARD_HOLDER_NAME -> holderNameViewModel
            FieldType.EXPIRE_MONTH -> expireMonthViewModel
            FieldType.EXPIRE_YEAR -> expireYearViewModel
        }

        // Turns an unregistered field into an MHThrowable of type CARD_VALIDATION instead of
        // returning null.
        return viewModel ?: kotlin.run {
            throw MHThrowable(
                message = "Please make sure to initialize the card form fields and collector before accessing them",
                type = ErrorType.CARD_VALIDATION
            )
        }
    }

    public suspend fun pay(
        intentId: String,
        cardData: VaultData,
        saveCard: Boolean,
        billingData: Map<String, String>?,
        shippingData: Map<String, String>?,
        installmentPlanData: InstallmentPlanData? = null,
    ): IntentDetails? {
        // Only the data part of the collector's payment result is used.
        val intentData = cardCollector.pay(intentId, cardData, saveCard, billingData, shippingData, installmentPlanData).data
        // A null data value makes pay return null; otherwise it is converted with toIntentDetails.
        return intentData?.let { it.toIntentDetails() }
    }


    public fun setCardBrandChangesListener(listener: (CardBrand) -> Unit) {
        DefaultLogManager.info("CardFormCollector: Setting card brand change listener")
        this.onCardBrandChanged = listener
    }

    // Set the view model for a specific card field type.
    internal fun setViewModel(type: FieldType, viewModel: SecureTextFieldViewModel) {
        DefaultLogManager.info("CardFormCollector: Setting ViewModel for field type: ${type}")

        when (type) {
            FieldType.CARD_NUMBER -> cardViewModel = viewModel
            FieldType.CVV -> cvvViewModel = viewModel
            FieldType.CARD_HOLDER_NAME -> holderNameViewModel = viewModel
            FieldType.EXPIRE_MONTH -> expireMonthViewModel = viewModel
            FieldType.EXPIRE_YEAR -> expireYearViewModel = viewModel
        }
    }

    /**
     * Unlike the other collector calls, this one is not a suspend function, so the result comes
     * back directly to the caller.
     */
    public fun validate(): CardFormState {
        DefaultLogManager.info("CardFormCollector: Validating card data")
        return cardCollector.validate()
    }
}
