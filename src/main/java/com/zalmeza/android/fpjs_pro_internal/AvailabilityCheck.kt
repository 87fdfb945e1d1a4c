package com.zalmeza.android.fpjs_pro_internal

/**
 * Whether a running collection may go on. It may not once its thread is interrupted, which
 * safeWithTimeout does to a block whose time-out has passed.
 */
internal object AvailabilityCheck {
    fun isAvailable(): Boolean = !Thread.currentThread().isInterrupted
}
