/*
 * Chains NumericFormat into LimitFormat(2) for the year; unlike the month chain, it has no
 * ZeroLeadingFormat step.
 */
package com.peldalio.shared.securevault.formatters

class ExpireYearFormatter : TextFormatter {
    private val formatter: TextFormatter

    init {
        formatter = NumericFormat().apply {
            setNextFormatter(LimitFormat(2))
        }
    }

    override fun format(text: String): String {
        return formatter.format(text)
    }

    override fun removeFormat(text: String): String {
        return formatter.removeFormat(text)
    }
}
