/*
 * Changes Arabic-Indic digits to ASCII digits so that card numbers typed in either script reach
 * the vault in the same form.
 */
@file:JvmName("CardDataCollectorKt")

package com.peldalio.shared.securevault.collectors

// Extension function to convert Arabic numerals to English
fun String.convertArabicNumbersToEnglish(): String {
    val arabicToEnglish = mapOf(
        '٠' to '0',
        '١' to '1',
        '٢' to '2',
        '٣' to '3',
        '٤' to '4',
        '٥' to '5',
        '٦' to '6',
        '٧' to '7',
        '٨' to '8',
        '٩' to '9'
    )

    // Characters outside the ten-entry map pass through unchanged, so "٤٢a" becomes "42a".
    return map { char ->
        arabicToEnglish[char] ?: char
    }.joinToString("")
}
