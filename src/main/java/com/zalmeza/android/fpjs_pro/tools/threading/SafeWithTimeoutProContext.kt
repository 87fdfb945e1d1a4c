package com.zalmeza.android.fpjs_pro.tools.threading

object SafeWithTimeoutProContext {

    /**
     * Throws [InterruptedException] if the current thread was interrupted; the interrupt flag is cleared.
     */
    fun checkInterruption() {
        // A second call right after this one returns without throwing, because the first call
        // consumed the flag.
        if (Thread.interrupted()) {
            throw InterruptedException()
        }
    }
}
