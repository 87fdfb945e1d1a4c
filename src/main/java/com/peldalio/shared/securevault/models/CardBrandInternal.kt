/*
 * Works out a card's brand from the digits typed so far and supplies each brand's input rules.
 * fromCardNumber tries each entry's defaultRegex in declaration order. The chosen brand then
 * creates a formatter and a validator for each field type, and only the CVV pair depends on the
 * brand, through cvvLength. getCardBrand converts the brand into the network CardBrand model,
 * attaching the given digits and an image address.
 */
package com.peldalio.shared.securevault.models

import android.os.Parcelable
import com.peldalio.shared.datasource.network.model.vault.Brand
import com.peldalio.shared.datasource.network.model.vault.CardBrand
import com.peldalio.shared.securevault.fields.FieldType
import com.peldalio.shared.securevault.formatters.CVVFormatter
import com.peldalio.shared.securevault.formatters.CardHolderNameFormatter
import com.peldalio.shared.securevault.formatters.CardNumberFormatter
import com.peldalio.shared.securevault.formatters.ExpireMonthFormatter
import com.peldalio.shared.securevault.formatters.ExpireYearFormatter
import com.peldalio.shared.securevault.formatters.TextFormatter
import com.peldalio.shared.securevault.validators.CVVValidator
import com.peldalio.shared.securevault.validators.CardHolderNameValidator
import com.peldalio.shared.securevault.validators.CreditCardValidator
import com.peldalio.shared.securevault.validators.ExpireMonthValidator
import com.peldalio.shared.securevault.validators.ExpireYearValidator
import com.peldalio.shared.securevault.validators.Validator
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialized names are lowercase ("visa"), while brandName holds the display form ("Visa")
 * returned by defaultName, so the two can differ independently.
 */
@Serializable
@Parcelize
enum class CardBrandInternal(private val brandName: String) : Parcelable {
    @SerialName("mada")
    MADA(brandName = "Mada"),

    @SerialName("visa")
    VISA(brandName = "Visa"),

    @SerialName("mastercard")
    MASTERCARD(brandName = "Mastercard"),

    @SerialName("amex")
    AMEX(brandName = "Amex"),

    @SerialName("troy")
    TROY(brandName = "Troy"),

    @SerialName("unknown")
    UNKNOWN(brandName = "Unknown");

    /**
     * Read only by getCardBrand; because this when is exhaustive, a new entry will not compile
     * until it is given an image.
     */
    private val cardBrandUrl: String
        get() =
            when (this) {
                MADA -> "https://vault-form.cardvault.example/images/Mada.svg"
                TROY -> "https://vault-form.cardvault.example/images/Troy.svg"
                MASTERCARD -> "https://vault-form.cardvault.example/images/MasterCard.svg"
                VISA -> "https://vault-form.cardvault.example/images/Visa.svg"
                AMEX -> "https://vault-form.cardvault.example/images/Amex.svg"
                UNKNOWN -> "https://vault-form.cardvault.example/images/UnknownCard.svg"
            }

    /**
     * Each pattern is anchored at the start and accepts any trailing digits, so a prefix alone can
     * match: "4" already matches VISA. Patterns expect digits only, so input containing spaces
     * matches none of them.
     */
    internal fun defaultRegex(): String =
        when (this) {
            // Because MADA is checked before VISA and MASTERCARD, a listed prefix that also starts
            // with 4 or 5 resolves to MADA: "4464" is VISA, and "446404" becomes MADA.
            MADA -> {
                "^(446404|440795|440647|421141|474491|588845|968208|457997|457865|468540|468541|468542|468543|417633|446393|636120|968201|410621|409201|403024|458456|462220|968205|455708|484783|588848|455036|968203|486094|486095|486096|504300|440533|489318|489319|445564|968211|410685|406996|432328|428671|428672|428673|968206|446672|543357|434107|407197|407395|42689700|412565|604906|521076|588850|968202|529415|535825|543085|524130|554180|549760|968209|524514|529741|537767|535989|536023|513213|520058|558563|605141|968204|422817|422818|422819|410834|428331|483010|483011|483012|589206|968207|406136|419593|439954|407520|530060|531196|420132|242030|22402030|442463)\\d*$"
            }
            TROY -> {
                "^(979206|979208|979207|650161|650173|979213|979226|979227|979228|654997|366579|365771|365772|365773|979240|979232|979220|979225|979202|979203|979214|979224|979242|979216|979219|979277|979211|979236|979205|979212|979210|979244|979204|979233|650082|650083|979209|650052|658765|658784|979217|979280|650268|650273|650274|979223|979239|979235|979248|979231|979218|979230|979215|657366|657998|979241|979221|654765|979279|979286|979229|979267|979238|650170|979255|979254|979253|979252|979251|979250|979249|979247|979246|979245|979243|979237|979234|979222)\\d*$"
            }
            // Accepts 51–55, or 2 followed by 22–29, 30–69 or 70–71; "2221" matches while "2720"
            // does not. A single "2" or "5" matches nothing here and falls to UNKNOWN.
            MASTERCARD -> {
                "^(5[1-5]|2(2[2-9]|[3-6][0-9]|7[0-1]))\\d*"
            }
            VISA -> {
                "^4\\d*$"
            }
            AMEX -> {
                "^(34|37)\\d*$"
            }
            UNKNOWN -> {
                "^\\d*$"
            }
        }

    internal fun defaultName(): String = brandName

    /**
     * A single-value range: AMEX requires exactly 4 CVV digits, and every other brand, UNKNOWN
     * included, requires exactly 3.
     */
    internal fun cvvLength(): ClosedRange<Int> =
        when (this) {
            AMEX -> 4..4
            else -> 3..3
        }

    /**
     * Returns a new instance on each call; both this and validator cover every FieldType, so
     * adding a field type forces a case in each.
     */
    internal fun formatter(fieldType: FieldType): TextFormatter =
        when (fieldType) {
            FieldType.CARD_NUMBER -> CardNumberFormatter()
            FieldType.EXPIRE_MONTH -> ExpireMonthFormatter()
            FieldType.EXPIRE_YEAR -> ExpireYearFormatter()
            FieldType.CVV -> CVVFormatter(cvvLength())
            FieldType.CARD_HOLDER_NAME -> CardHolderNameFormatter()
        }

    internal fun validator(fieldType: FieldType): Validator =
        when (fieldType) {
            FieldType.CARD_NUMBER -> CreditCardValidator()
            FieldType.EXPIRE_MONTH -> ExpireMonthValidator()
            FieldType.EXPIRE_YEAR -> ExpireYearValidator()
            FieldType.CVV -> CVVValidator(cvvLength())
            FieldType.CARD_HOLDER_NAME -> CardHolderNameValidator()
        }

    companion object {
        // The first brand in declaration order whose pattern matches wins; UNKNOWN matches any digits.
        internal fun fromCardNumber(cardNumber: String): CardBrandInternal {
            // A Regex is compiled for each entry on every call; UNKNOWN comes last, so any
            // all-digit input, including an empty one, returns from this loop.
            CardBrandInternal.entries.forEach { cardBrand ->
                val includeRegex = Regex(cardBrand.defaultRegex())
                if (includeRegex.matches(cardNumber)) {
                    return cardBrand
                }
            }
            // Reached only when cardNumber contains a non-digit, for example "4111 1111".
            return UNKNOWN
        }
    }

    /**
     * A null argument becomes an empty string, and the digits are not checked against this brand's
     * pattern; each entry maps to the Brand constant of the same name.
     */
    fun getCardBrand(first6Digits: String?): CardBrand {
        var cardBinRange = first6Digits.orEmpty()
        return when (this) {
            MADA -> {
                CardBrand(Brand.MADA, cardBinRange, cardBrandUrl)
            }
            TROY -> {
                CardBrand(Brand.TROY, cardBinRange, cardBrandUrl)
            }
            MASTERCARD -> {
                CardBrand(Brand.MASTERCARD, cardBinRange, cardBrandUrl)
            }
            VISA -> {
                CardBrand(Brand.VISA, cardBinRange, cardBrandUrl)
            }
            AMEX -> {
                CardBrand(Brand.AMEX, cardBinRange, cardBrandUrl)
            }
            UNKNOWN -> {
                CardBrand(Brand.UNKNOWN, cardBinRange, cardBrandUrl)
            }
        }
    }
}
