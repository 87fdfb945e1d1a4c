/*
 * Returns the JVM default time zone ID and ignores the supplied context argument.
 */
package com.zalmeza.android.fpjs_pro_internal

import com.zalmeza.android.fpjs_pro.tools.threading.SafeWithTimeoutProContext
import java.util.TimeZone

internal object TimeZoneIdFunction : (SafeWithTimeoutProContext) -> String {
    override fun invoke(p1: SafeWithTimeoutProContext): String {
        return TimeZone.getDefault().id
    }
}
