package com.zalmeza.android.fpjs_pro_internal

/** The device's total RAM and total data storage, in bytes. */
interface ActivityManagerProvider {
    fun getTotalMemory(): Long

    fun getTotalStorage(): Long
}
