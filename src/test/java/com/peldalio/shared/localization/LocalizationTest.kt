/*
 * Checks under Robolectric that switching LocalizationManager's locale changes, in step, a card
 * collector's CVV error, a shared network-error string and a field label, for three locales.
 */
package com.peldalio.shared.localization

import com.peldalio.shared.di.NetworkModule
import com.peldalio.shared.di.PaymentInformationModule
import com.peldalio.shared.securevault.fields.FieldType
import com.peldalio.shared.util.Environment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LocalizationTest {
    /**
     * The locale is held on LocalizationManager itself rather than per test, so it is put back to
     * English here; otherwise a later test expecting English texts would inherit the last locale
     * set.
     */
    @After
    fun backToEnglish() = LocalizationManager.updateLocale(Locale.En)

    @Test
    fun stringsFollowTheLocaleThatIsSet() {
        val form = PaymentInformationModule(NetworkModule(Environment.Production, false, "4.0.24")).cardCollector
        // A one-digit CVV keeps the field invalid, so every validation below yields an error
        // message whose text can be compared.
        form.updateField(FieldType.CVV, "1")
        val expected = mapOf(
            Locale.Ar to Triple("رمز CVV غير صالح", "لا يوجد اتصال بالإنترنت.", "رقم البطاقة"),
            Locale.Fr to Triple("CVV est invalide", "Pas de connexion Internet disponible.", "Numéro de carte"),
            Locale.En to Triple("CVV is invalid", "No internet connection available.", "Card Number"),
        )
        // mapOf keeps insertion order, so the loop runs Ar, Fr, then En.
        expected.forEach { (locale, texts) ->
            LocalizationManager.updateLocale(locale)
            assertEquals(locale, LocalizationManager.locale)
            // The field was updated once, before any switch, yet the message follows each new
            // locale, so its text is not fixed when the field is updated.
            assertEquals(texts.first, form.validateField(FieldType.CVV).errorMessage)
            assertEquals(texts.second, LocalizationManager.strings.no_internet_connection)
            assertEquals(texts.third, FieldType.CARD_NUMBER.label)
        }
    }
}
