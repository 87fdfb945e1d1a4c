/*
 * Sets the shared cancelled flag to true when invoked, ignoring the throwable, which may be null.
 */
package com.zalmeza.android.fpjs_pro_internal

import java.util.concurrent.atomic.AtomicBoolean

internal class CancelFlagLambda(
    private val cancelled: AtomicBoolean
) : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        cancelled.set(true)
    }
}
