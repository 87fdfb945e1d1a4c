/*
 * Holds the card form's input as Compose state and checks it. Each on-changed method filters the
 * raw text and clears that field's error. The validity getters recompute from the current text on
 * every read, and validate() writes the errors the view shows. Call validate() before
 * cardTokenRequest(), and build the request only when validate() returned true, because the
 * request parses the expiry again and throws if it does not parse.
 */
package com.garvatro.components.card.ui.manager

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.garvatro.components.card.operations.api.CardValidator
import com.garvatro.components.card.operations.network.model.CardTokenRequest
import com.garvatro.components.card.operations.validator.ExpiryDateValidator
import com.garvatro.components.interfaces.localisation.ComponentTranslationKey
import com.garvatro.components.interfaces.model.DisplayCvvConfiguration
import com.garvatro.components.ui.data.DisplayCvvRepository
import com.garvatro.components.ui.data.SupportedSchemesRepository
import com.garvatro.components.ui.model.CardScheme

/**
 * The card form: what was entered in each field, the scheme found from the number, and each
 * field's error once the form has been validated (cleared when the field changes).
 */
internal class PaymentStateManager(
    supportedSchemesRepository: SupportedSchemesRepository,
    private val displayCvvRepository: DisplayCvvRepository,
) {
    private val cardValidator = CardValidator(supportedSchemesRepository)
    private val expiryDateValidator = ExpiryDateValidator()

    /**
     * The setters are private, so only the on-changed methods can change the text, which keeps the
     * filtering and the error clearing together.
     */
    var cardNumber by mutableStateOf("")
        private set
    var expiryDate by mutableStateOf("")
        private set
    var cvv by mutableStateOf("")
        private set
    var cardNumberError by mutableStateOf<ComponentTranslationKey?>(null)
        private set
    var expiryDateError by mutableStateOf<ComponentTranslationKey?>(null)
        private set
    var cvvError by mutableStateOf<ComponentTranslationKey?>(null)
        private set

    /** True while the card is being tokenised. */
    var isTokenizing by mutableStateOf(false)

    /**
     * The scheme is re-derived from the number on each read, so it follows the digits as they are
     * typed; the CVV checks use it.
     */
    val cardScheme: CardScheme?
        get() = CardScheme.fromNumber(cardNumber)

    val isCvvShown: Boolean
        get() = displayCvvRepository.displayCvv() == DisplayCvvConfiguration.SHOW

    val isCardNumberValid: Boolean
        get() = cardValidator.validateCardNumber(cardNumber) == null

    val isExpiryDateValid: Boolean
        get() = expiryDateValidator.validate(expiryDate) == null

    val isCvvValid: Boolean
        get() = cardValidator.validateCvv(cvv, cardScheme) == null

    fun onCardNumberChanged(value: String) {
        // Only digits are kept, and at most 19 of them; for example, a pasted "4242 4242" becomes
        // "42424242".
        cardNumber = value.filter(Char::isDigit).take(19)
        cardNumberError = null
    }

    fun onExpiryDateChanged(value: String) {
        // Digits and slashes are kept up to 5 characters, enough for MM/YY; for example, "12/345"
        // becomes "12/34".
        expiryDate = value.filter { it.isDigit() || it == '/' }.take(5)
        expiryDateError = null
    }

    fun onCvvChanged(value: String) {
        // At most 4 digits are kept. Whether the length suits the scheme is left to validateCvv.
        cvv = value.filter(Char::isDigit).take(4)
        cvvError = null
    }

    /** Validates every field, showing the errors; true when the form is valid. */
    fun validate(): Boolean {
        cardNumberError = cardValidator.validateCardNumber(cardNumber)
        expiryDateError = expiryDateValidator.validate(expiryDate)
        // A hidden CVV is never an error, so the form can pass with an empty cvv.
        cvvError = if (isCvvShown) cardValidator.validateCvv(cvv, cardScheme) else null
        // All three errors are assigned before returning, so every failing field shows its error
        // at once rather than only the first.
        return cardNumberError == null && expiryDateError == null && cvvError == null
    }

    /** The entered card, once [validate] has passed. */
    fun cardTokenRequest(): CardTokenRequest {
        // The year is 2000 plus YY, so "07/29" gives month 7 of 2029. An expiry that does not
        // parse makes requireNotNull throw IllegalArgumentException.
        val expiry = requireNotNull(expiryDateValidator.parse(expiryDate))
        // cvv is null whenever the field is hidden, even if text was typed into it earlier.
        return CardTokenRequest(
            number = cardNumber,
            expiryMonth = expiry.monthValue,
            expiryYear = expiry.year,
            cvv = cvv.takeIf { isCvvShown },
        )
    }
}
