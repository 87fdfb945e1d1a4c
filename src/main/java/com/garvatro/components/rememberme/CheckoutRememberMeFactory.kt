/*
 * Assembles Remember Me for a payment component. It reads the customer e-mail, builds the account
 * client against the environment's API URL, derives the colours, the country list and the default
 * country, and wires them into the DI component and the wallet view model. When Remember Me is
 * off, it returns null before building anything.
 */
package com.garvatro.components.rememberme

import androidx.compose.ui.graphics.Color
import com.garvatro.components.card.operations.api.CardValidator
import com.garvatro.components.core.network.buildMoshi
import com.garvatro.components.interfaces.Environment
import com.garvatro.components.interfaces.component.RememberMeConfiguration
import com.garvatro.components.interfaces.model.PaymentMethodName
import com.garvatro.components.interfaces.model.contact.Country
import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens
import com.garvatro.components.kmp.rememberme.data.remote.RememberMeApi
import com.garvatro.components.kmp.rememberme.shared.CheckoutKMPRememberMe
import com.garvatro.components.rememberme.di.DefaultStyleProvider
import com.garvatro.components.rememberme.di.DiComponent
import com.garvatro.components.rememberme.savecard.SaveCardViewStateRepository
import com.garvatro.components.rememberme.wallet.WalletScreenViewModel
import com.garvatro.components.ui.data.SupportedSchemesRepository
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Locale
import okhttp3.OkHttpClient

/** Builds Remember Me for a payment component: only when it is enabled for a customer e-mail. */
class CheckoutRememberMeFactory {
    internal fun create(
        configuration: RememberMeConfiguration?,
        environment: Environment,
        publicKey: String,
        designTokens: DesignTokens?,
    ): DefaultCheckoutRememberMe? {
        // A null configuration, data or e-mail, enabled set to false, or a blank e-mail such as "
        // " all give null here.
        val email = configuration?.data?.customerEmail?.takeIf { configuration.enabled && it.isNotBlank() } ?: return null
        // Each call builds its own OkHttpClient and Moshi. Because apiUrl ends in "/", the API
        // appends its remember-me paths directly.
        val kmpRememberMe = CheckoutKMPRememberMe(RememberMeApi(OkHttpClient(), buildMoshi(), environment.apiUrl, publicKey), email)
        // Only the primary colour comes from the merchant: toInt keeps the low 32 bits of its ARGB
        // Long for Color. Without it, the fixed default is used.
        val tokens = com.garvatro.components.kmp.rememberme.shared.model.customization.DesignTokens(
            primary = designTokens?.colorTokens?.primaryAction?.let { Color(it.toInt()) } ?: Color(0xFF186AFF),
        )
        val phoneNumbers = PhoneNumberUtil.getInstance()
        // Makes one entry per region the phone library supports, with "+" and its calling code
        // (for example "+44"). The list is sorted by each country's name in the default locale.
        val countries = phoneNumbers.supportedRegions
            .map { Country(it, "+" + phoneNumbers.getCountryCodeForRegion(it)) }
            .sortedBy { it.displayName() }
        // The device locale's country seeds the save-card view state. This is null when the locale
        // has no country or the list lacks it.
        val defaultCountry = countries.firstOrNull { it.iso2 == Locale.getDefault().country }
        val di = DiComponent(
            kmpRememberMe = kmpRememberMe,
            designTokens = tokens,
            styleProvider = DefaultStyleProvider(tokens, environment.apiUrl + "remember-me/terms"),
            countries = countries,
            saveCardViewStateRepository = SaveCardViewStateRepository(defaultCountry),
        )
        // The wallet checks only CVVs, against each saved card's scheme: its validator needs no accepted schemes.
        val cvvValidator = CardValidator(SupportedSchemesRepository(emptyList(), emptyList()) { PaymentMethodName.rememberMe })
        // The returned object shares kmpRememberMe with the DI component, so both see the same
        // loaded account.
        return DefaultCheckoutRememberMe(kmpRememberMe, di, WalletScreenViewModel(cvvValidator))
    }
}
