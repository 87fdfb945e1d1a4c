/*
 * Turns a nullable long into its decimal string under one fixed key, or an unavailable failure
 * when null.
 */
package com.zalmeza.android.fpjs_pro_internal

object LongStateFactory {

    private val key = StateSlots.ENTRIES.lookupString()

    @JvmStatic
    fun create(value: Long?): ResultHolder<String> {
        return value?.let {
            ResultHolder.Success(key, it.toString())
        } ?: ResultHolder.Failure(key, null, SignalErrors.Unavailable.ErrorFactory)
    }
}
