/*
 * Runs card numbers through NumericFormat, then LimitFormat(19), then CardFormat, which groups the
 * result by its mask; both methods start at the chain head.
 */
package com.peldalio.shared.securevault.formatters

class CardNumberFormatter : TextFormatter {
    private val formatter: TextFormatter

    init {
        formatter = NumericFormat().apply {
            setNextFormatter(LimitFormat(19).apply {
                setNextFormatter(CardFormat())
            })
        }
    }

    override fun format(text: String): String {
        return formatter.format(text)
    }

    override fun removeFormat(text: String): String {
        return formatter.removeFormat(text)
    }
}
