/*
 * Wraps a nullable boolean under one fixed key: success when present, otherwise a failure marked
 * unavailable.
 */
package com.zalmeza.android.fpjs_pro_internal

object BooleanStateFactory {

    private val key = StateSlots.ProbeXi.lookupString()

    @JvmStatic
    fun create(value: Boolean?): ResultHolder<Boolean> {
        return value?.let {
            ResultHolder.Success(key, it)
        } ?: ResultHolder.Failure(key, null, SignalErrors.Unavailable.ErrorFactory)
    }
}
