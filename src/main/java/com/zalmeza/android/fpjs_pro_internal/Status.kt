/*
 * Models a status as a sealed hierarchy: Pending has code 0, and the Finished subtypes Done,
 * Failed, Cancelled and Timeout have codes -1 to -4. Each case is a singleton object. Its equals
 * matches only its own type, and its hashCode and toString return fixed constants. The companion
 * holds a call counter and a cached value that decide how often the runtime's total memory is read
 * again.
 */
package com.zalmeza.android.fpjs_pro_internal

internal sealed class Status(open val code: Int) {
    object Pending : Status(0) {
        override fun equals(other: Any?): Boolean {
            return this === other || other is Pending
        }

        override fun hashCode(): Int {
            return 1760430767
        }

        override fun toString(): String {
            return "D8871"
        }
    }

    /**
     * code is final here, so subtypes of Finished can't override it; each one fixes its code
     * through this constructor.
     */
    sealed class Finished(final override val code: Int) : Status(code) {
        object Done : Finished(-1) {
            override fun equals(other: Any?): Boolean {
                return this === other || other is Done
            }

            override fun hashCode(): Int {
                return -857063736
            }

            override fun toString(): String {
                return "D8871"
            }
        }

        object Failed : Finished(-2) {
            override fun equals(other: Any?): Boolean {
                return this === other || other is Failed
            }

            override fun hashCode(): Int {
                return 988138177
            }

            override fun toString(): String {
                return "component5"
            }
        }

        object Cancelled : Finished(-3) {
            override fun equals(other: Any?): Boolean {
                return this === other || other is Cancelled
            }

            override fun hashCode(): Int {
                return 988138178
            }

            override fun toString(): String {
                return "setPivotYN16904"
            }
        }

        object Timeout : Finished(-4) {
            override fun equals(other: Any?): Boolean {
                return this === other || other is Timeout
            }

            override fun hashCode(): Int {
                return 988138179
            }

            override fun toString(): String {
                return "vD14832N6715"
            }
        }
    }

    companion object {
        private var callCount: Int = 0
        private var cachedTotalMemory: Int = 0

        // Re-reads the total memory only on every 8987373rd call; otherwise returns the cached value.
        fun totalMemory(): Int {
            val count = callCount
            callCount = count + 1
            // The counter is read before it is incremented, so the first call (count 0) reads
            // memory. Calls with counts 1 to 8987372 then return the cached value.
            return if (count % 8987373 != 0) {
                cachedTotalMemory
            } else {
                // Runtime.totalMemory returns a Long in bytes; toInt keeps only the low 32 bits,
                // so values above Int.MAX_VALUE wrap around.
                cachedTotalMemory = Runtime.getRuntime().totalMemory().toInt()
                cachedTotalMemory
            }
        }
    }
}
