/*
 * Turns an optional long into a labeled ResultHolder: a NullValue failure for null, or its decimal
 * text otherwise.
 */
package com.zalmeza.android.fpjs_pro_internal

object LongValueSignal
{
    private val label = StateSlots.ProbeTau.lookupString()

    @JvmStatic
    fun toResult(long: Long?): ResultHolder<String> = when (long)
    {
        null -> ResultHolder.Failure(label, null, SignalError.Collection.NullValue)
        else -> ResultHolder.Success(label, long.toString())
    }
}
