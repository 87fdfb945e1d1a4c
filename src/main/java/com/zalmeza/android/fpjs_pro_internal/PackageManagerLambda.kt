/*
 * Hands back the app context's package manager when invoked; the timeout context argument fits the
 * function type but is not read.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.Context
import android.content.pm.PackageManager
import com.zalmeza.android.fpjs_pro.tools.threading.SafeWithTimeoutProContext

internal class PackageManagerLambda(private val appContext: Context) :
    (SafeWithTimeoutProContext) -> PackageManager {
    override fun invoke(context: SafeWithTimeoutProContext): PackageManager {
        return appContext.packageManager
    }
}
