/*
 * Chains NumericFormat, ZeroLeadingFormat and LimitFormat(2) in that order, so the two-character
 * cap applies only after ZeroLeadingFormat has run.
 */
package com.peldalio.shared.securevault.formatters

class ExpireMonthFormatter : TextFormatter {
    private val formatter: TextFormatter

    init {
        formatter = NumericFormat().apply {
            setNextFormatter(ZeroLeadingFormat().apply {
                setNextFormatter(LimitFormat(2))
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
