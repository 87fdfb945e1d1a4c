package com.zalmeza.android.fpjs_pro_internal

/** Resolves the value that [SafeValueHolder] fetches; null when there is none. */
fun interface KeyNameResolver {
    fun resolve(): String?
}
