package com.peldalio.shared.securevault.formatters

/**
 * Cuts the text to at most max characters before the next formatter sees it.
 */
class LimitFormat(private val max: Int) : BaseFormat() {
    override fun format(text: String): String {
        val limited = text.take(max)
        return getNextFormatter()?.format(limited) ?: limited
    }
}
