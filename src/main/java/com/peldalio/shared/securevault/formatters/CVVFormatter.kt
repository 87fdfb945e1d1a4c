/*
 * Builds a NumericFormat into LimitFormat chain using only the range's upper bound; the lower
 * bound is never read, and both methods delegate to the chain head.
 */
package com.peldalio.shared.securevault.formatters

import kotlin.ranges.ClosedRange

class CVVFormatter(cvvLength: ClosedRange<Int>) : TextFormatter {
    private val formatter: TextFormatter

    init {
        formatter = NumericFormat().apply {
            setNextFormatter(LimitFormat(cvvLength.endInclusive))
        }
    }

    override fun format(text: String): String {
        return formatter.format(text)
    }

    override fun removeFormat(text: String): String {
        return formatter.removeFormat(text)
    }
}
