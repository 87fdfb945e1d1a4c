/*
 * Groups card characters into blocks of four with a last block of three, and strips spaces, dashes
 * and slashes on removal.
 */
package com.peldalio.shared.securevault.formatters

class CardFormat : BaseFormat() {
    override fun format(text: String): String {
        val container = StringBuilder()
        var index = 0

        val mask = "#### #### #### #### ###"

        for (c in mask) {
            if (c == '#') {
                if (index < text.length) {
                    container.append(text[index])
                    index++
                }
            } else if (index < text.length) {
                container.append(c)
            }
        }

        return getNextFormatter()?.format(container.toString()) ?: container.toString()
    }

    override fun removeFormat(text: String): String {
        val clearText = text.replace(" ", "")
            .replace("-", "")
            .replace("/", "")
        return getNextFormatter()?.removeFormat(clearText) ?: clearText
    }
}
