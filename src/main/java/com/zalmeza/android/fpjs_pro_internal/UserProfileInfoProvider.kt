/*
 * Gathers the profile count, managed-profile flag and system-user flag into a TouchSupport within
 * safeWithTimeout, and otherwise returns one holding three nulls.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.os.Build
import android.os.UserManager
import com.zalmeza.android.fpjs_pro.tools.threading.SafeWithTimeoutProContext
import com.zalmeza.android.fpjs_pro.tools.threading.safeWithTimeout

class UserProfileInfoProvider(
    private val userManager: UserManager?
) : ValueSupplier {

    override fun supply(): TouchSupport {
        // The block ignores its context and needs a non-null userManager to build a value.
        val action = { _: SafeWithTimeoutProContext ->
            TouchSupport(
                userManager!!.userProfiles.size,
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    // Below Android R the managed-profile flag is left null instead of being
                    // queried.
                    null
                } else {
                    userManager.isManagedProfile
                },
                userManager.isSystemUser
            )
        }
        // The timeout helper is called with its default time-out.
        val result = safeWithTimeout(block = action)
        return OutcomeUtils.getOrDefault(result, TouchSupport(null, null, null))
    }
}
