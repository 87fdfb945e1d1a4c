package com.zalmeza.android.fpjs_pro_internal

/** The device's model and manufacturer names. */
interface TextSource {
    fun deviceModel(): String

    fun deviceManufacturer(): String
}
