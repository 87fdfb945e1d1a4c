/*
 * Prefixes a path with a root looked up on each call, and exposes the hex digit range 0 to 15.
 */
package com.zalmeza.android.fpjs_pro_internal

object PathResolver {
    @JvmStatic
    val hexRange = (0x0..0xf)

    @JvmStatic
    fun resolvePath(path: String): String {
        val rootPath = StateSlots.PathRoot.lookupString()
        return "$rootPath/$path"
    }
}
