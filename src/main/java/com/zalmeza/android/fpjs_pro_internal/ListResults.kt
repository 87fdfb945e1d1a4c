/*
 * Wraps any string list as a Success under one shared tag.
 */
package com.zalmeza.android.fpjs_pro_internal

object ListResults {
    private val defaultTag = StateSlots.ListTag.lookupString()

    @JvmStatic
    fun ofList(list: List<String>): ResultHolder<List<String>> = ResultHolder.Success(defaultTag, list)
}
