package com.garvatro.components.ui.model

import com.squareup.moshi.Json

/**
 * Card schemes by their API names, with what the card form needs of each: the number prefixes
 * that identify it (null: not found from the number), its number lengths and its CVV length.
 */
enum class CardScheme(
    val displayName: String,
    private val prefix: Regex?,
    val numberLengths: IntRange,
    val cvvLength: Int,
) {
    @Json(name = "visa")
    VISA("Visa", Regex("^4"), 13..19, 3),

    @Json(name = "mastercard")
    MASTERCARD("Mastercard", Regex("^(5[1-5]|2(2[2-9]|[3-6][0-9]|7[01]))"), 16..16, 3),

    @Json(name = "amex")
    AMEX("American Express", Regex("^3[47]"), 15..15, 4),

    @Json(name = "discover")
    DISCOVER("Discover", Regex("^(6011|64[4-9]|65)"), 16..19, 3),

    @Json(name = "jaywan")
    JAYWAN("Jaywan", null, 16..16, 3);

    companion object {
        /** The scheme whose prefix the number starts with, or null. */
        fun fromNumber(number: String): CardScheme? =
            entries.firstOrNull { scheme -> scheme.prefix?.containsMatchIn(number) == true }
    }
}
