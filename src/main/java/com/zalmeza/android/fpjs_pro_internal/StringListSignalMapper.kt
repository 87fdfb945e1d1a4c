/*
 * Turns a collected string list into a named signal: each line is rewritten by a stored pattern,
 * split, stripped of blank parts and rejoined, and then duplicates are dropped.
 */
package com.zalmeza.android.fpjs_pro_internal

internal object StringListSignalMapper {
    private val signalName = StateSlots.SignalNameEntry.lookupString()

    // Normalises every line: applies the pattern replacement, drops blank parts and joins the rest
    private fun parseLines(lines: List<String>): Outcome<List<String>, Throwable> {
        return try {
            val outList = ArrayList<String>(lines.size)

            lines.forEach {
                // The pattern is recompiled for every line, and any exception, including one from
                // a bad pattern, becomes a Failure.
                val tokens = Regex(StateSlots.LinePatternEntry.lookupString()).replace(
                    it,
                    StateSlots.LineReplacementEntry.lookupString()
                )
                    .lines()
                    .filter { token -> !token.isBlank() }
                outList.add(tokens.joinToString(StateSlots.LineSeparatorEntry.lookupString()))
            }

            // distinct keeps the first occurrence of each string, in order.
            Success(outList.distinct())
        } catch (e: Throwable) {
            Failure(e)
        }
    }

    @JvmStatic
    fun toSignal(result: Outcome<List<String>, Throwable>): ResultHolder<List<String>> {
        // An incoming Failure and a parse failure both end as Collection.Failed, and the original
        // error is not kept.
        return when (
            val content = when (result) {
                is Success -> parseLines(result.value)
                is Failure -> result
            }
        ) {
            is Success -> ResultHolder.Success(signalName, content.value)
            is Failure -> ResultHolder.Failure(signalName, null, SignalError.Collection.Failed)
        }
    }
}
