/*
 * Lists the saved cards held by WalletScreenViewModel as radio rows, with a CVV field under the
 * selected card only, plus a button to switch to a new card. All state lives in the view model's
 * Compose state, so selecting, typing and focus changes recompose this view directly. CVV edits
 * and focus changes pass through handlers built around the model. The check made at payment
 * happens in validatedPayment, not here.
 */
package com.garvatro.components.rememberme.wallet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.garvatro.components.kmp.rememberme.shared.model.customization.DesignTokens
import com.garvatro.components.rememberme.CvvFocusChangedHandler
import com.garvatro.components.rememberme.CvvInputTextChangedHandler

/** The customer's saved cards to pay with; the chosen one asks for its CVV. */
@Composable
internal fun WalletView(model: WalletScreenViewModel, designTokens: DesignTokens, onPayWithNewCard: () -> Unit) {
    val onCvvChanged = CvvInputTextChangedHandler(model)
    val onCvvFocusChanged = CvvFocusChangedHandler(model)
    Column(verticalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.fillMaxWidth()) {
        Text("Your saved cards", color = designTokens.text)
        model.cards.forEach { card ->
            val selected = card == (model.selectedCard ?: model.cards.first())
            Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth().clickable { model.onCardSelected(card) }) {
                RadioButton(selected = selected, onClick = { model.onCardSelected(card) }, colors = RadioButtonDefaults.colors(selectedColor = designTokens.primary))
                // A null scheme prints as empty text. For example, scheme "visa" with last4 "4242"
                // gives "Visa •••• 4242".
                Text("${card.scheme.orEmpty().replaceFirstChar(Char::uppercase)} •••• ${card.last4}", color = designTokens.text)
            }
            if (selected) {
                OutlinedTextField(
                    value = model.cvv,
                    onValueChange = onCvvChanged,
                    label = { Text("Security code") },
                    isError = model.isCvvInvalid,
                    supportingText = if (model.isCvvInvalid) ({ Text("Enter a valid security code") }) else null,
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
                    modifier = Modifier.fillMaxWidth().testTag("saved_card_cvv").onFocusChanged { onCvvFocusChanged(it.isFocused) },
                )
            }
        }
        // This only runs the callback. In DefaultCheckoutRememberMe that sets payWithNewCard,
        // which makes currentScreen null and hides the wallet, while the cards and the choice stay
        // in the view model.
        TextButton(onClick = onPayWithNewCard, modifier = Modifier.testTag("pay_with_new_card")) {
            Text("Pay with a new card", color = designTokens.primary)
        }
    }
}
