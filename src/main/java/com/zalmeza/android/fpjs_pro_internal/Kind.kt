package com.zalmeza.android.fpjs_pro_internal

/**
 * How a signal was collected, sent as its status code: 0 for a success, the failure kind's own code
 * otherwise (-1 stays for an absent value, see SignalsRequestDetails).
 */
sealed class Kind(private val code: Int) {
    fun code(): Int = code

    /** The kind of every [ResultHolder.Success]. */
    object AbortSignal : Kind(0)

    /** A failure kind; the names that callers use are in FailureKinds.kt. */
    open class Failed(code: Int) : Kind(code) {
        companion object {
            // The codes by cause. The server's own values are not in the tree.
            const val FAILED = 1
            const val BLOCKED = 2
            const val NOT_AVAILABLE = 3
            const val DISABLED = 4
            const val UNSUPPORTED = 5
            const val UNKNOWN = 6
        }
    }
}
