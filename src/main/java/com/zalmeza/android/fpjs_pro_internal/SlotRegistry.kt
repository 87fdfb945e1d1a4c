package com.zalmeza.android.fpjs_pro_internal

/**
 * The string table that [StateSlots.lookupString] reads by index. Its encrypted entries are not in
 * the tree, so it holds none and every read fails.
 */
class SlotRegistry {
    private val entries: List<ByteArray> = emptyList()

    fun get(index: Int): Any? = entries[index]
}
