package com.zalmeza.android.fpjs_pro_internal

/** The OpenGL ES version that the device reports. */
interface GlEsVersionSource {
    fun glEsVersion(): String
}
