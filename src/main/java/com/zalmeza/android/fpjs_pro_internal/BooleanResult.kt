package com.zalmeza.android.fpjs_pro_internal

object BooleanResult {
    private val defaultTag = Tags.BooleanTag.value()

    @JvmStatic
    fun wrapBoolean(boolean: Boolean?): ResultHolder<Boolean> = when (boolean) {
        null -> ResultHolder.Error(defaultTag, null, ErrorFactory.Generic.AbortSignal)
        else -> ResultHolder.Value(defaultTag, boolean)
    }
}
