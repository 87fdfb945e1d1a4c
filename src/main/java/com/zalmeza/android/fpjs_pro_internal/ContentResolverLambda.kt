/*
 * Returns the app context's content resolver when invoked with a timeout context, which this
 * function does not read.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.ContentResolver
import android.content.Context
import com.zalmeza.android.fpjs_pro.tools.threading.SafeWithTimeoutProContext

internal class ContentResolverLambda(private val appContext: Context) :
    (SafeWithTimeoutProContext) -> ContentResolver {
    override fun invoke(context: SafeWithTimeoutProContext): ContentResolver {
        return appContext.contentResolver
    }
}
