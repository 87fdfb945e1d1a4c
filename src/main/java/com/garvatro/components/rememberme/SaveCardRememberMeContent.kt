/*
 * Renders the save-card check and what follows from it, reading everything from
 * SaveCardViewStateRepository's state flow. Edits go back through the repository, and check
 * changes go to a SaveCardCheckedChangeHandler built around a SaveCardViewModel. The phone row
 * appears only while the box is checked and no account is known. The country choice, the terms
 * link and the info text leave through callbacks and the shared click handler, so this composable
 * keeps no state of its own.
 */
package com.garvatro.components.rememberme

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.garvatro.components.interfaces.usecase.SuspendUseCase
import com.garvatro.components.kmp.rememberme.shared.CheckoutKMPRememberMe
import com.garvatro.components.kmp.rememberme.shared.model.customization.DesignTokens
import com.garvatro.components.rememberme.savecard.SaveCardViewModel
import com.garvatro.components.rememberme.savecard.SaveCardViewStateRepository
import com.garvatro.components.ui.model.TextLabelViewItem

/**
 * The save-card screen: the check that saves the card to the customer's Remember Me account; once
 * checked, the phone number a new account is opened with (its country through
 * [onCountryPickerClick]), the terms ([onWebViewOpen] opens them) and the info text.
 */
@Composable
internal fun SaveCardRememberMeContent(
    designTokens: DesignTokens,
    checkIsAccountAvailableUseCase: SuspendUseCase<Unit, Boolean>,
    saveCardViewStateRepository: SaveCardViewStateRepository,
    onCountryPickerClick: () -> Unit,
    onWebViewOpen: (String) -> Unit,
    kmpRememberMe: CheckoutKMPRememberMe,
    legalTextViewItem: TextLabelViewItem,
) {
    // The key includes the customer's email, so each email gets its own SaveCardViewModel in the
    // store, and recompositions for the same email reuse it. The factory's initializer runs only
    // when no view model exists under that key.
    val viewModel: SaveCardViewModel = viewModel(
        key = "save_card_" + kmpRememberMe.email,
        factory = viewModelFactory { initializer { SaveCardViewModel(checkIsAccountAvailableUseCase, saveCardViewStateRepository) } },
    )
    // collectAsState makes every repository update recompose this content: the check, the country,
    // the phone, account availability and the invalid flag.
    val state by saveCardViewStateRepository.state.collectAsState()
    val onCheckedChange = SaveCardCheckedChangeHandler(viewModel)
    Column(verticalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.fillMaxWidth()) {
        // The whole row is clickable and passes the negation of the current check, so tapping the
        // label toggles the box the same way the checkbox does.
        Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.clickable { onCheckedChange(!state.isChecked) }) {
            Checkbox(
                checked = state.isChecked,
                onCheckedChange = onCheckedChange,
                colors = CheckboxDefaults.colors(checkedColor = designTokens.primary),
                modifier = Modifier.testTag("save_card_checkbox"),
            )
            Text("Save my card for ${kmpRememberMe.email}", color = designTokens.text)
        }
        // Both conditions are needed. isAccountAvailable starts false in SaveCardViewState, so the
        // phone row shows as soon as the box is checked and stays until the availability answer
        // comes back true.
        if (state.isChecked && !state.isAccountAvailable) {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedButton(onClick = onCountryPickerClick, modifier = Modifier.testTag("save_card_country")) {
                    // With no country chosen, the button shows just "+". Otherwise it shows the
                    // country's emoji, a space, then its dialing code.
                    Text(state.country?.let { it.emoji + " " + it.dialingCode } ?: "+", color = designTokens.text)
                }
                // onPhoneNumberChange keeps only digits, at most 15, and clears isPhoneInvalid, so
                // the error below the field disappears on the next keystroke.
                OutlinedTextField(
                    value = state.phoneNumber,
                    onValueChange = saveCardViewStateRepository::onPhoneNumberChange,
                    label = { Text("Phone number") },
                    isError = state.isPhoneInvalid,
                    supportingText = if (state.isPhoneInvalid) ({ Text("Enter a valid phone number") }) else null,
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                    modifier = Modifier.weight(1f).testTag("save_card_phone"),
                )
            }
        }
        // The terms and the info link show whenever the box is checked, including for customers
        // who already have an account.
        if (state.isChecked) {
            Text(
                legalTextViewItem.text,
                style = legalTextViewItem.style,
                modifier = Modifier.clickable { legalTextViewItem.linkUrl?.let(onWebViewOpen) },
            )
            TextButton(onClick = kmpRememberMe.clickHandler::onInfoTextClick) { Text("How Remember Me works", color = designTokens.primary) }
        }
    }
}
