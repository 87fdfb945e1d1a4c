/*
 * Serves as one link of a formatter chain: format and removeFormat forward to the next formatter
 * when one is set, else return the text unchanged.
 */
package com.peldalio.shared.securevault.formatters

open class BaseFormat : TextFormatter {
    private var nextFormatter: TextFormatter? = null

    override fun format(text: String): String {
        return nextFormatter?.format(text) ?: text
    }

    fun getNextFormatter(): TextFormatter? {
        return nextFormatter
    }

    override fun removeFormat(text: String): String {
        return nextFormatter?.removeFormat(text) ?: text
    }

    fun setNextFormatter(formatter: TextFormatter) {
        nextFormatter = formatter
    }
}
