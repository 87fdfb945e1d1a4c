/*
 * Drives a card collector, built the way the SDK wiring builds it, through field updates and
 * validation. The tests check formatting, brand detection, expiry rules, configuration-driven
 * rules, and the checks that collect and binLookup make before any request. Each test builds a
 * fresh collector, but PeldaLioStore's configuration and public key are shared, so resetStore
 * restores them after every test. Expiry inputs are derived from the current clock rather than
 * written as fixed values, so the tests keep holding over time.
 */
package com.peldalio.shared.securevault

import com.peldalio.shared.datasource.network.model.vault.Brand
import com.peldalio.shared.di.NetworkModule
import com.peldalio.shared.di.PaymentInformationModule
import com.peldalio.shared.di.PeldaLioStore
import com.peldalio.shared.errorhandling.ErrorInfo
import com.peldalio.shared.errorhandling.ErrorType
import com.peldalio.shared.errorhandling.MHThrowable
import com.peldalio.shared.securevault.collectors.CardCollector
import com.peldalio.shared.securevault.exceptions.VaultCollectNetworkError
import com.peldalio.shared.securevault.fields.FieldType
import com.peldalio.shared.securevault.models.CardFormConfiguration
import com.peldalio.shared.util.Environment
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CardFormTest {
    /**
     * The current year modulo 100, as an Int, is the two-digit form the expiry-year field takes;
     * year - 1 gives a past expiry and year + 1 or year + 2 a future one.
     */
    private val year = Calendar.getInstance().get(Calendar.YEAR) % 100
    /**
     * Calendar.MONTH counts from 0, so 1 is added to get the 1 to 12 typed into the expiry-month
     * field.
     */
    private val month = Calendar.getInstance().get(Calendar.MONTH) + 1

    /** The collector as the SDK gets it: NetworkModule -> PaymentInformationModule.cardCollector. */
    private fun collector(): CardCollector =
        PaymentInformationModule(NetworkModule(Environment.Production, false, "4.0.24")).cardCollector

    private fun CardCollector.fill(number: String, name: String, month: String, year: String, cvv: String) {
        updateField(FieldType.CARD_NUMBER, number)
        updateField(FieldType.CARD_HOLDER_NAME, name)
        updateField(FieldType.EXPIRE_MONTH, month)
        updateField(FieldType.EXPIRE_YEAR, year)
        updateField(FieldType.CVV, cvv)
    }

    /**
     * PeldaLioStore outlives each collector, so the configuration and key that tests change are
     * reset to defaults here.
     */
    @After
    fun resetStore() {
        PeldaLioStore.cardFormConfiguration = CardFormConfiguration()
        PeldaLioStore.publicKey = null
    }

    @Test
    fun cardFormFormatsValidatesAndFindsTheBrand() {
        val form = collector()
        // The input is deliberately raw (a dashed number, a digit in the name, a one-digit month,
        // a five-digit CVV) so that each field's clean-up can be checked below.
        form.fill("4111-1111 1111 1111", "John Smith7", "4", "${year + 2}", "12345")

        val number = form.validateField(FieldType.CARD_NUMBER)
        // Separators are stripped and the digits regrouped in fours, while length counts digits
        // only: 16, not the 19 characters of the formatted text.
        assertEquals("4111 1111 1111 1111", number.formattedValue)
        assertEquals(16, number.length)
        assertEquals("John Smith", form.validateField(FieldType.CARD_HOLDER_NAME).formattedValue)
        // A one-digit month is zero-padded: "4" becomes "04".
        assertEquals("04", form.validateField(FieldType.EXPIRE_MONTH).formattedValue)
        assertEquals("${year + 2}", form.validateField(FieldType.EXPIRE_YEAR).formattedValue)
        // For a Brand.VISA number, the CVV is cut to three digits: "12345" becomes "123".
        assertEquals("123", form.validateField(FieldType.CVV).formattedValue)
        // The field name is the assertion message, so a failure shows which field was invalid.
        FieldType.entries.forEach { assertTrue(it.name, form.validateField(it).isValid) }
        assertEquals(Brand.VISA, form.brandChangeFlow.value.brand)
        assertEquals("411111", form.brandChangeFlow.value.first6Digits)

        val valid = form.validate()
        assertTrue(valid.isValid)
        // validate reports a state for every field type, not only for the invalid ones.
        assertEquals(FieldType.entries.toSet(), valid.fieldsState.keys)

        // Each change breaks one rule: the last digit no longer satisfies the number check, the
        // year is in the past, and the CVV is one digit short.
        form.updateField(FieldType.CARD_NUMBER, "4111 1111 1111 1112")
        form.updateField(FieldType.EXPIRE_YEAR, "${year - 1}")
        form.updateField(FieldType.CVV, "12")
        assertEquals("Card Number is invalid", form.validateField(FieldType.CARD_NUMBER).errorMessage)
        assertEquals("Expiry Year is invalid", form.validateField(FieldType.EXPIRE_YEAR).errorMessage)
        assertEquals("CVV is invalid", form.validateField(FieldType.CVV).errorMessage)
        val invalid = form.validate()
        assertFalse(invalid.isValid)
        assertEquals(
            setOf(FieldType.CARD_NUMBER, FieldType.EXPIRE_YEAR, FieldType.CVV),
            invalid.fieldsState.filterValues { !it.isValid }.keys,
        )
    }

    @Test
    fun brandDecidesTheCvvLengthAndMadaWinsOverVisa() {
        val pasted = collector()
        // A number set on its own is already enough for brand detection.
        pasted.updateField(FieldType.CARD_NUMBER, "378282246310005")
        assertEquals(Brand.AMEX, pasted.brandChangeFlow.value.brand)

        val amex = collector()
        amex.fill("378282246310005", "", "12", "${year + 1}", "12345")
        assertEquals(Brand.AMEX, amex.brandChangeFlow.value.brand)
        // For Brand.AMEX, the five-digit CVV is cut to four digits rather than three.
        assertEquals("1234", amex.validateField(FieldType.CVV).formattedValue)
        assertTrue(amex.validateField(FieldType.CVV).isValid)
        amex.updateField(FieldType.CVV, "123")
        assertFalse(amex.validateField(FieldType.CVV).isValid)

        val mada = collector()
        // This number starts with 4, like the Visa numbers, yet it is reported as Brand.MADA, so
        // that prefix takes precedence over the plain 4.
        mada.fill("4464040000000005", "", "12", "${year + 1}", "123")
        assertEquals(Brand.MADA, mada.brandChangeFlow.value.brand)
    }

    @Test
    fun expiryThisYearBeforeThisMonthIsInThePast() {
        val form = collector()
        // December of the current year is never in the past, so this form is valid in any month.
        form.fill("4111111111111111", "", "12", "$year", "123")
        assertTrue(form.validate().isValid)
        // In January no earlier month exists in the current year, so the past-month case is
        // skipped.
        if (month > 1) {
            // %02d pads the previous month to two digits; for example, in May this gives "04".
            form.updateField(FieldType.EXPIRE_MONTH, "%02d".format(month - 1))
            // The past-date error is reported on the month field, not on the year.
            val state = form.validate().fieldsState.getValue(FieldType.EXPIRE_MONTH)
            assertEquals("Expiration date is in the past.", state.errorMessage)
        }
    }

    @Test
    fun configurationDecidesHolderNameLuhnAndCustomRules() {
        val form = collector()
        // By default an empty holder name passes, while a number failing the number check does
        // not.
        form.fill("4111111111111112", "", "12", "${year + 1}", "123")
        assertTrue(form.validateField(FieldType.CARD_HOLDER_NAME).isValid)
        assertFalse(form.validateField(FieldType.CARD_NUMBER).isValid)
        form.updateField(FieldType.CARD_NUMBER, "42424242424242421")
        assertFalse(form.validateField(FieldType.CARD_NUMBER).isValid)

        // The already filled form is judged by the new configuration without being refilled, so
        // the collector reads PeldaLioStore at validation time.
        PeldaLioStore.cardFormConfiguration = CardFormConfiguration(
            isCardHolderNameRequired = true,
            cardHolderValidations = mapOf("Only capitals" to "^[A-Z ]*$"),
            enableCardNumberValidation = false,
        )
        assertTrue(form.validateField(FieldType.CARD_NUMBER).isValid)
        // Once a holder name is required, an empty name gets the generic invalid text rather than
        // the custom rule's message.
        assertEquals("Card Holder Name is invalid", form.validateField(FieldType.CARD_HOLDER_NAME).errorMessage)
        form.updateField(FieldType.CARD_HOLDER_NAME, "John Smith")
        // When a custom rule's pattern fails, its map key becomes the error message; lowercase
        // letters fail "^[A-Z ]*$".
        assertEquals("Only capitals", form.validateField(FieldType.CARD_HOLDER_NAME).errorMessage)
        form.updateField(FieldType.CARD_HOLDER_NAME, "JOHN SMITH")
        assertTrue(form.validate().isValid)
    }

    @Test
    fun collectFailsBeforeAnyRequestOnAnInvalidFormOrWithoutPublicKey() = runBlocking {
        val form = collector()
        // Month 13 and a one-digit CVV make exactly two fields invalid; the number itself is
        // valid.
        form.fill("4111111111111111", "", "13", "${year + 1}", "1")
        try {
            form.collect()
            fail("invalid form collected")
        } catch (e: MHThrowable) {
            assertEquals(ErrorType.CARD_VALIDATION, e.type)
            // The errors list only the invalid fields, month before CVV, each given as a key and
            // its message.
            assertEquals(
                listOf(ErrorInfo("expiry_month", "Expiry Month is invalid"), ErrorInfo("cvv", "CVV is invalid")),
                e.errors,
            )
        }

        form.updateField(FieldType.EXPIRE_MONTH, "12")
        form.updateField(FieldType.CVV, "123")
        // The key is already null after resetStore, but it is set here so this case does not
        // depend on test order.
        PeldaLioStore.publicKey = null
        try {
            form.collect()
            fail("collected without a public key")
        } catch (e: VaultCollectNetworkError) {
            assertEquals(VaultCollectNetworkError.MissingPublicKey, e)
        }

        // Seven digits are too few for binLookup, which rejects the number with a validation
        // error.
        form.updateField(FieldType.CARD_NUMBER, "4111111")
        try {
            form.binLookup()
            fail("bin lookup with 7 digits")
        } catch (e: MHThrowable) {
            assertEquals(ErrorType.CARD_VALIDATION, e.type)
        }
    }
}
