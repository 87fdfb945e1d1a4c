/*
 * Returns the package name from the app context's application info and takes a timeout context
 * that it does not read.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.Context
import com.zalmeza.android.fpjs_pro.tools.threading.SafeWithTimeoutProContext

internal class PackageNameLambda(private val appContext: Context) :
    (SafeWithTimeoutProContext) -> String {
    override fun invoke(context: SafeWithTimeoutProContext): String {
        return appContext.applicationInfo.packageName
    }
}
