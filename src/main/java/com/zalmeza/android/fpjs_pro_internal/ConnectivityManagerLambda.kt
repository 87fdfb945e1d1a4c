/*
 * Fetches the connectivity system service from the app context and ignores the timeout context;
 * the safe cast yields null when the service is absent or of another type.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.Context
import android.net.ConnectivityManager
import com.zalmeza.android.fpjs_pro.tools.threading.SafeWithTimeoutProContext

internal class ConnectivityManagerLambda(private val appContext: Context) :
    (SafeWithTimeoutProContext) -> ConnectivityManager? {
    override fun invoke(context: SafeWithTimeoutProContext): ConnectivityManager? {
        return appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    }
}
