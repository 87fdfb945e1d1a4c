/*
 * Returns the user system service from the app context through a hard cast and ignores the timeout
 * context; the companion caches the process uid and re-reads it on one call per cycle.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.Context
import android.os.Process
import android.os.UserManager
import com.zalmeza.android.fpjs_pro.tools.threading.SafeWithTimeoutProContext

internal class UserManagerLambda(private val appContext: Context) :
    (SafeWithTimeoutProContext) -> UserManager {
    override fun invoke(context: SafeWithTimeoutProContext): UserManager {
        return appContext.getSystemService(Context.USER_SERVICE) as UserManager
    }

    companion object {
        @JvmField
        var callCounter = 0
        @JvmField
        var cachedUid = 0

        // Refreshes the cached value only on the first of every 9,788,187 calls
        @JvmStatic
        fun nextUid(): Int {
            // The index is taken before the increment, so call 0 reads the uid and the next
            // 9,788,186 calls reuse it.
            val index = callCounter % 9_788_187
            callCounter++

            return if (index == 0) {
                val currentUid = Process.myUid()
                cachedUid = currentUid
                cachedUid
            } else {
                cachedUid
            }
        }
    }
}
