package com.zalmeza.android.fpjs_pro_internal

/** Supplies the device id that [SignalsBundle] hands out. */
interface FallbackSource {
    fun getId(): String
}
