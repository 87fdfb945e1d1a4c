/*
 * Contract of one formatting step: format shapes text, removeFormat strips it.
 */
package com.peldalio.shared.securevault.formatters

interface TextFormatter {
    fun format(text: String): String
    fun removeFormat(text: String): String
}
