package com.zalmeza.android.fpjs_pro_internal

import android.graphics.Color
import android.text.TextUtils
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.jvm.functions.Function0

class SafeValueHolder(
    private val keyResolver: KeyNameResolver
) {
    @Suppress("UNCHECKED_CAST")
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
        val outcome: Outcome<String, Throwable>
        try {
            val args = arrayOfNulls<Any>(4)
            args[3] = null
            args[2] = 1
            args[1] = block
            args[0] = 0L
            val cached = MethodRegistry.cached(853678683)
            outcome = ((cached ?: MethodRegistry.load(
                (40619 - TextUtils.getOffsetBefore("", 0)).toChar(),
                52 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                222 - Color.argb(0, 0, 0, 0),
                991024125,
                false,
                "component5",
                arrayOf(Long::class.javaPrimitiveType, Function0::class.java, Int::class.javaPrimitiveType, Any::class.java)
            )) as Method).invoke(null, *args) as Outcome<String, Throwable>
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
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
        val resolver = resolverOf(this)
        if (!AvailabilityCheck.isAvailable()) {
            throw ConnectivityError()
        }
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
