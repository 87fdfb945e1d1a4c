/*
 * Builds Remember Me's fixed texts and text styles, with colours taken from the design tokens and
 * sizes fixed here. Each call returns a new value: the legal label for the save-card screen, or
 * the country picker's view state.
 */
package com.garvatro.components.rememberme.di

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import com.garvatro.components.kmp.rememberme.shared.model.customization.DesignTokens
import com.garvatro.components.ui.model.CountryPickerViewState
import com.garvatro.components.ui.model.TextLabelViewItem

/** Remember Me's texts and styles, from its design tokens; [termsUrl] is where its terms are. */
class DefaultStyleProvider(private val designTokens: DesignTokens, private val termsUrl: String) {
    /**
     * This linkUrl is what SaveCardRememberMeContent passes to onWebViewOpen when the legal text
     * is tapped.
     */
    fun legalTextViewItem() = TextLabelViewItem(
        text = "By saving your card you accept the Remember Me terms.",
        style = TextStyle(color = designTokens.secondaryText, fontSize = 12.sp),
        linkUrl = termsUrl,
    )

    /**
     * isRTL is fixed to false, so country rows built from this state are laid out left to right.
     */
    fun countryPickerViewState() = CountryPickerViewState(
        title = "Country code",
        searchHint = "Search",
        isRTL = false,
        textColor = designTokens.text,
        emoji = TextStyle(fontSize = 18.sp),
        itemName = TextStyle(color = designTokens.text, fontSize = 16.sp),
        dialingCode = TextStyle(color = designTokens.secondaryText, fontSize = 16.sp),
        selectedRadioButtonColor = designTokens.primary,
        unSelectedRadioButtonColor = designTokens.border,
    )
}
