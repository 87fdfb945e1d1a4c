/*
 * Reports the processor count the Java runtime makes available; HardwareInfoProvider falls back to
 * 0 if this fails.
 */
package com.zalmeza.android.fpjs_pro_internal

internal object ProcessorCountProvider : () -> Int {
    override fun invoke(): Int {
        return Runtime.getRuntime().availableProcessors()
    }
}
