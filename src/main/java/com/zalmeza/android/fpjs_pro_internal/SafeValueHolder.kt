/*
 * Fetches a string from the injected KeyNameResolver inside safeWithTimeout and returns the
 * resulting Outcome. resolveValue throws NotAvailableException when AvailabilityCheck.isAvailable
 * is false, and otherwise requires resolve to return a non-null value. The companion counters are
 * shared by every holder.
 */
package com.zalmeza.android.fpjs_pro_internal

import com.zalmeza.android.fpjs_pro.tools.threading.safeWithTimeout

class SafeValueHolder(
    private val keyResolver: KeyNameResolver
) {
    fun fetchValue(): Outcome<String, Throwable> {
        val block: () -> String = {
            val step = blockPhase + 19
            blockCycle = step % 128
            val parity = step % 2
            val value = resolveValue()
            if (parity == 0) {
                val trap = 16 / 0
            }
            blockPhase = (blockCycle + 29) % 128
            value
        }
        val outcome: Outcome<String, Throwable> = safeWithTimeout { block() }
        val current = phase
        val step = (current xor 0x69) + ((current and 0x69) shl 1)
        cycle = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return outcome
    }

    private fun resolveValue(): String {
        val step = blockCycle
        blockPhase = ((step and 0x67) + (step or 0x67)) % 128
        // The resolver is read through resolverOf before the availability check, so the companion
        // counters move even when the check throws.
        val resolver = resolverOf(this)
        if (!AvailabilityCheck.isAvailable()) {
            throw NotAvailableException()
        }
        // A null from resolve becomes a NullPointerException here, thrown inside the block handed
        // to safeWithTimeout.
        val value = resolver.resolve()!!
        blockCycle = (blockPhase + 97) % 128
        return value
    }

    companion object {
        // Counters that steer the parity checks above.
        private var phase = 0
        private var cycle = 1
        private var blockCycle = 1
        private var blockPhase = 0

        /**
         * Static accessor for the private keyResolver. phase ends at (phase + 166) % 128, which is
         * (phase + 38) % 128, because cycle adds 71 and then phase adds 95.
         */
        @JvmStatic
        fun resolverOf(holder: SafeValueHolder): KeyNameResolver {
            cycle = (phase + 71) % 128
            val step = cycle
            val resolver = holder.keyResolver
            phase = (step + 95) % 128
            return resolver
        }
    }
}
