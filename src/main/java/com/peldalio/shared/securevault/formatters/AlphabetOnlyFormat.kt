/*
 * Strips every digit but keeps letters, spaces and punctuation, so "Ann 2." becomes "Ann .", then
 * passes the result down the chain.
 */
package com.peldalio.shared.securevault.formatters

class AlphabetOnlyFormat : BaseFormat() {
    override fun format(text: String): String {
        val alphabeticString = buildString {
            for (char in text) {
                if (!char.isDigit()) {
                    append(char)
                }
            }
        }
        return getNextFormatter()?.format(alphabeticString) ?: alphabeticString
    }
}
