package com.zalmeza.android.fpjs_pro_internal

/** A collected signal's raw value, before it is mapped to a [ResultHolder]. */
abstract class RawData<out T> {
    abstract val value: T
}
