package com.zalmeza.android.fpjs_pro_internal

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Build
import android.os.UserManager
import android.view.ViewConfiguration
import com.zalmeza.android.fpjs_pro.tools.threading.SafeWithTimeoutProContext
import java.lang.reflect.Method

class UserProfileInfoProvider(
    private val userManager: UserManager?
) : ValueSupplier {

    /**
     * Falls back to an all-null TouchSupport when the guarded call yields no value.
     */
    override fun supply(): TouchSupport {
        val action = { _: SafeWithTimeoutProContext ->
            TouchSupport(
                userManager!!.userProfiles.size,
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    // isManagedProfile exists only from API 30 (R), so older devices report null.
                    null
                } else {
                    userManager.isManagedProfile
                },
                userManager.isSystemUser
            )
        }
        // The timeout helper is looked up reflectively and called with all of its defaults (mask 7).
        val result = try {
            // A cached Method is reused, and resolution runs only on a cache miss.
            val method = (MethodResolver.getCachedMethod(-1815327613) ?: MethodResolver.resolveMethod(
                (40619 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar(),
                52 - Color.green(0),
                221 - ImageFormat.getBitsPerPixel(0),
                -1707113179,
                false,
                "setPivotYN16904",
                arrayOf<Class<*>>(
                    java.lang.Long.TYPE,
                    java.lang.Boolean.TYPE,
                    java.lang.Boolean.TYPE,
                    Function1::class.java,
                    java.lang.Integer.TYPE,
                    Any::class.java
                )
            )) as Method
            method.invoke(null, 0L, false, false, action, 7, null) as SafeResult
        } catch (e: Throwable) {
            // Method.invoke wraps failures in InvocationTargetException, so rethrowing the cause
            // surfaces the helper's own exception.
            throw e.cause ?: e
        }
        return result.getOrDefault(TouchSupport(null, null, null))
    }
}
