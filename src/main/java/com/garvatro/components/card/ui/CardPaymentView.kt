/*
 * Renders the card payment form in Compose and resolves its texts. cardStrings builds the lookup
 * that callers pass as `strings` into CardPaymentView. CardPaymentView lays out either the
 * saved-cards content or the card fields, with an optional pay button below. Every field value,
 * error, validity flag and the detected scheme is read from the PaymentStateManager, and each edit
 * goes back through its on-changed methods, so the form recomposes whenever that manager's Compose
 * state changes. The CardPaymentViewTags values are set on the matching nodes so UI tests can find
 * them.
 */
package com.garvatro.components.card.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.garvatro.components.card.ui.manager.PaymentStateManager
import com.garvatro.components.core.ui.model.ComposeStyle
import com.garvatro.components.interfaces.localisation.ComponentTranslationKey
import com.garvatro.components.interfaces.localisation.ComponentTranslationKey.BillingAddress
import com.garvatro.components.interfaces.localisation.ComponentTranslationKey.CardHolderName
import com.garvatro.components.interfaces.localisation.ComponentTranslationKey.CardNumber
import com.garvatro.components.interfaces.localisation.ComponentTranslationKey.CardNumberInvalid
import com.garvatro.components.interfaces.localisation.ComponentTranslationKey.CardSchemeNotAccepted
import com.garvatro.components.interfaces.localisation.ComponentTranslationKey.ExpiryDate
import com.garvatro.components.interfaces.localisation.ComponentTranslationKey.ExpiryDateInvalid
import com.garvatro.components.interfaces.localisation.ComponentTranslationKey.PayButton
import com.garvatro.components.interfaces.localisation.ComponentTranslationKey.SecurityCode
import com.garvatro.components.interfaces.localisation.ComponentTranslationKey.SecurityCodeInvalid
import java.util.Locale

/** Test tags of the card form's fields and button. */
internal object CardPaymentViewTags {
    /**
     * CardField sets each tag with Modifier.testTag, and the pay button carries PAY_BUTTON, so
     * changing a value breaks any test that looks the node up by it.
     */
    const val CARD_NUMBER = "card_number"
    const val EXPIRY_DATE = "expiry_date"
    const val CVV = "cvv"
    const val PAY_BUTTON = "pay_button"
}

/**
 * This is the table used for non-Arabic locales, and also the last resort for every lookup through
 * getValue. It must therefore hold every key the form asks for, or the lookup throws
 * NoSuchElementException.
 */
private val englishStrings = mapOf(
    CardNumber to "Card number",
    ExpiryDate to "Expiry date (MM/YY)",
    SecurityCode to "Security code",
    PayButton to "Pay",
    CardNumberInvalid to "Enter a valid card number",
    CardSchemeNotAccepted to "This card type is not accepted",
    ExpiryDateInvalid to "Enter a valid expiry date",
    SecurityCodeInvalid to "Enter a valid security code",
    CardHolderName to "Cardholder name",
    BillingAddress to "Billing address",
)

/**
 * This table is chosen only when the locale's language code is "ar". Any key it lacks falls
 * through to the English table.
 */
private val arabicStrings = mapOf(
    CardNumber to "رقم البطاقة",
    ExpiryDate to "تاريخ الانتهاء (شهر/سنة)",
    SecurityCode to "رمز الأمان",
    PayButton to "ادفع",
    CardNumberInvalid to "أدخل رقم بطاقة صحيحًا",
    CardSchemeNotAccepted to "نوع البطاقة هذا غير مقبول",
    ExpiryDateInvalid to "أدخل تاريخ انتهاء صحيحًا",
    SecurityCodeInvalid to "أدخل رمز أمان صحيحًا",
    CardHolderName to "اسم حامل البطاقة",
    BillingAddress to "عنوان الفواتير",
)

/** The card form's texts: the merchant's translation, else the component's own in [locale]'s language, else English. */
internal fun cardStrings(
    locale: Locale,
    translation: Map<ComponentTranslationKey, String>?,
): (ComponentTranslationKey) -> String {
    // Only the language is compared, so every region of a language picks the same table; for
    // example ar-AE and ar-EG both get the Arabic one.
    val own = if (locale.language == "ar") arabicStrings else englishStrings
    // A key is resolved from the merchant translation first (a null map counts as empty), then the
    // chosen table, then English. For example, with translation = {PayButton to "Buy"} and an "ar"
    // locale, PayButton gives "Buy" while CardNumber gives the Arabic entry.
    return { key -> translation?.get(key) ?: own[key] ?: englishStrings.getValue(key) }
}

/**
 * The layout direction comes from isRtl, not from the locale, so callers keep the two consistent
 * themselves. When savedCards is given it replaces the card fields entirely, and saveCard is then
 * never composed, because it is only composed inside CardFields.
 */
@Composable
internal fun CardPaymentView(
    stateManager: PaymentStateManager,
    strings: (ComponentTranslationKey) -> String,
    style: ComposeStyle,
    isRtl: Boolean,
    showPayButton: Boolean,
    payButtonLabel: ComponentTranslationKey,
    isProcessing: Boolean,
    isPayEnabled: Boolean,
    onPay: () -> Unit,
    savedCards: (@Composable () -> Unit)? = null,
    saveCard: @Composable () -> Unit = {},
) {
    // Every child inherits this direction, so the expiry/CVV row and the text alignment mirror for
    // right-to-left.
    CompositionLocalProvider(LocalLayoutDirection provides if (isRtl) LayoutDirection.Rtl else LayoutDirection.Ltr) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // The pay button below is shown the same way whether saved cards or the card fields
            // fill this slot.
            if (savedCards != null) savedCards() else CardFields(stateManager, strings, style, saveCard)
            // When showPayButton is false there is no button at all, and onPay is never called
            // from this view. isPayEnabled only controls whether a shown button is enabled.
            if (showPayButton) {
                Button(
                    onClick = onPay,
                    enabled = isPayEnabled,
                    shape = style.buttonShape,
                    colors = ButtonDefaults.buttonColors(containerColor = style.primaryAction),
                    modifier = Modifier.fillMaxWidth().testTag(CardPaymentViewTags.PAY_BUTTON),
                ) {
                    // While isProcessing is true, the label is swapped for a small white spinner.
                    // The button's enabled state still comes only from isPayEnabled.
                    if (isProcessing) {
                        CircularProgressIndicator(color = Color.White, strokeWidth = 2.dp, modifier = Modifier.size(18.dp))
                    } else {
                        // payButtonLabel is a key rather than text, so it goes through the same
                        // lookup and fallbacks as the field labels.
                        Text(strings(payButtonLabel))
                    }
                }
            }
        }
    }
}

/**
 * The manager's state properties are read during composition, so each field recomposes when its
 * mutableStateOf value changes. Validity and scheme are getters recomputed on each read.
 */
@Composable
private fun CardFields(
    stateManager: PaymentStateManager,
    strings: (ComponentTranslationKey) -> String,
    style: ComposeStyle,
    saveCard: @Composable () -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // The error is the manager's key mapped through strings, so it stays null, and no error is
        // shown, until validate() sets it. The trailing text is the scheme detected from the
        // digits so far and disappears while none is detected.
        CardField(
            value = stateManager.cardNumber,
            onValueChange = stateManager::onCardNumberChanged,
            label = strings(CardNumber),
            error = stateManager.cardNumberError?.let(strings),
            isValid = stateManager.isCardNumberValid,
            style = style,
            tag = CardPaymentViewTags.CARD_NUMBER,
            modifier = Modifier.fillMaxWidth(),
            trailing = stateManager.cardScheme?.displayName,
        )
        // Expiry and CVV split the row by equal weight. When the CVV is hidden, the expiry field
        // is the only weighted child and takes the whole width.
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            CardField(
                value = stateManager.expiryDate,
                onValueChange = stateManager::onExpiryDateChanged,
                label = strings(ExpiryDate),
                error = stateManager.expiryDateError?.let(strings),
                isValid = stateManager.isExpiryDateValid,
                style = style,
                tag = CardPaymentViewTags.EXPIRY_DATE,
                modifier = Modifier.weight(1f),
            )
            // When the display-CVV setting is not SHOW, the field is left out, and validate() also
            // skips the CVV.
            if (stateManager.isCvvShown) {
                CardField(
                    value = stateManager.cvv,
                    onValueChange = stateManager::onCvvChanged,
                    label = strings(SecurityCode),
                    error = stateManager.cvvError?.let(strings),
                    isValid = stateManager.isCvvValid,
                    style = style,
                    tag = CardPaymentViewTags.CVV,
                    modifier = Modifier.weight(1f),
                )
            }
        }
        // The save-card content is composed after the fields, so it always sits at the bottom of
        // the column.
        saveCard()
    }
}

/**
 * All three fields share this composable with a numeric keyboard. The unfocused border shows the
 * success colour once the value passes its check and the active colour otherwise; while focused,
 * the focus colour applies.
 */
@Composable
private fun CardField(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    error: String?,
    isValid: Boolean,
    style: ComposeStyle,
    tag: String,
    modifier: Modifier,
    trailing: String? = null,
) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        label = { Text(label) },
        isError = error != null,
        supportingText = error?.let { { Text(it) } },
        trailingIcon = trailing?.let { { Text(it, modifier = Modifier.padding(end = 12.dp)) } },
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        shape = style.formShape,
        colors = OutlinedTextFieldDefaults.colors(
            focusedBorderColor = style.borderFocus,
            unfocusedBorderColor = if (isValid) style.borderSuccess else style.borderActive,
        ),
        modifier = modifier.testTag(tag),
    )
}
