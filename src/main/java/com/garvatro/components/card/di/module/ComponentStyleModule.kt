/*
 * Builds each card form part's style: labels, input fields, error text and the pay button. All
 * inputs go through inputStyle, which takes border colours and the form radius from the design
 * tokens and falls back to the companion colours. Titles come from resourceProvider by translation
 * key.
 */
package com.garvatro.components.card.di.module

import com.garvatro.components.card.model.CardNumberComponentStyle
import com.garvatro.components.interfaces.component.CardConfiguration
import com.garvatro.components.interfaces.localisation.ComponentTranslationKey
import com.garvatro.components.interfaces.ui.ResourceProvider
import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens
import com.garvatro.components.ui.model.style.base.ButtonStyle
import com.garvatro.components.ui.model.style.base.ContainerStyle
import com.garvatro.components.ui.model.style.base.InputComponentStyle
import com.garvatro.components.ui.model.style.base.InputFieldStyle
import com.garvatro.components.ui.model.style.base.TextLabelStyle
import java.util.Locale

/** The card form's styles: the merchant's design tokens over the component's own colours and radii. */
internal class ComponentStyleModule {

    /**
     * The title is the BillingAddress text, in TEXT colour at size 14.
     */
    fun provideAddressLabelStyle(designTokens: DesignTokens, resourceProvider: ResourceProvider) =
        TextLabelStyle(resourceProvider.getString(ComponentTranslationKey.BillingAddress), TEXT, 14)

    /**
     * The cardholder name field has its translated title and an empty placeholder.
     */
    fun provideCardHolderNameStyle(designTokens: DesignTokens, resourceProvider: ResourceProvider, cardConfiguration: CardConfiguration) =
        inputStyle(designTokens, resourceProvider.getString(ComponentTranslationKey.CardHolderName), "")

    fun provideCardNumberStyle(designTokens: DesignTokens, resourceProvider: ResourceProvider) =
        CardNumberComponentStyle(inputStyle(designTokens, resourceProvider.getString(ComponentTranslationKey.CardNumber), ""))

    /**
     * The error label starts with empty text; its text is set where an error is shown.
     */
    fun provideErrorLabelStyle(designTokens: DesignTokens) = TextLabelStyle("", ERROR, 12)

    /**
     * The placeholder depends only on the locale's language: "ar" gets its own placeholder, and
     * any other language, such as French, gets "MM/YY".
     */
    fun provideExpiryDateStyle(designTokens: DesignTokens, resourceProvider: ResourceProvider, locale: Locale) =
        inputStyle(
            designTokens,
            resourceProvider.getString(ComponentTranslationKey.ExpiryDate),
            if (locale.language == "ar") "شهر/سنة" else "MM/YY",
        )

    /**
     * The same primaryAction colour, or PRIMARY, fills the button colour and both container
     * colours, and the radius is borderButtonRadius or 8.
     */
    fun providePayButtonStyle(designTokens: DesignTokens, resourceProvider: ResourceProvider) = ButtonStyle(
        TextLabelStyle(resourceProvider.getString(ComponentTranslationKey.PayButton), WHITE, 16),
        designTokens.colorTokens.primaryAction ?: PRIMARY,
        ContainerStyle(designTokens.colorTokens.primaryAction ?: PRIMARY, designTokens.colorTokens.primaryAction ?: PRIMARY, designTokens.borderButtonRadius?.radius ?: 8, 0),
    )

    private fun inputStyle(designTokens: DesignTokens, title: String, placeholder: String): InputComponentStyle {
        val colors = designTokens.colorTokens
        // The field and its container share this radius, which is 8 when the design tokens set
        // none.
        val radius = designTokens.borderFormRadius?.radius ?: 8
        // For example, tokens with borderStateFocus null give the field a PRIMARY focus colour.
        return InputComponentStyle(
            title = TextLabelStyle(title, TEXT, 14),
            inputField = InputFieldStyle(TEXT, colors.borderStateActive ?: BORDER, colors.borderStateFocus ?: PRIMARY, radius, placeholder),
            error = TextLabelStyle("", ERROR, 12),
            container = ContainerStyle(WHITE, WHITE, radius, 0),
        )
    }

    /**
     * These are ARGB values written as Long, because 0xFF-prefixed literals exceed Int's range.
     */
    private companion object {
        const val TEXT = 0xFF1F1F1FL
        const val ERROR = 0xFFB3261EL
        const val WHITE = 0xFFFFFFFFL
        const val PRIMARY = 0xFF186AFFL
        const val BORDER = 0xFF9E9E9EL
    }
}
