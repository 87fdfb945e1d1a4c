package com.peldalio.shared.securevault.formatters

/**
 * Keeps only the digits, in both directions, then hands the text to the next formatter.
 */
class NumericFormat : BaseFormat() {
    override fun format(text: String): String {
        val digits = text.filter { it.isDigit() }
        return getNextFormatter()?.format(digits) ?: digits
    }

    override fun removeFormat(text: String): String {
        val digits = text.filter { it.isDigit() }
        return getNextFormatter()?.removeFormat(digits) ?: digits
    }
}
