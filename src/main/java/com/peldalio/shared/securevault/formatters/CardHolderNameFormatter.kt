/*
 * Formats names through AlphabetOnlyFormat alone, so digits are dropped and removeFormat returns
 * the text unchanged.
 */
package com.peldalio.shared.securevault.formatters

class CardHolderNameFormatter : TextFormatter {
    private val formatter: TextFormatter = AlphabetOnlyFormat()

    override fun format(text: String): String {
        return formatter.format(text)
    }

    override fun removeFormat(text: String): String {
        return formatter.removeFormat(text)
    }
}
