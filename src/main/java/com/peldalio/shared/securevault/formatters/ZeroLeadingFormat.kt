package com.peldalio.shared.securevault.formatters

/**
 * A lone month digit that no second digit can follow (2 to 9) gets a leading zero: "4" gives "04".
 */
class ZeroLeadingFormat : BaseFormat() {
    override fun format(text: String): String {
        val padded = if (text.length == 1 && text[0] in '2'..'9') "0$text" else text
        return getNextFormatter()?.format(padded) ?: padded
    }
}
