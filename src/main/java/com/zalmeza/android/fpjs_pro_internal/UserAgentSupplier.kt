/*
 * Supplies the user-agent string as a Function0. invoke delegates to resolve, which reads the
 * provider and context from the host and throws NotAvailableException when the availability check
 * fails.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.Context
import kotlin.jvm.internal.Lambda

internal class UserAgentSupplier(
    private val owner: UserAgentHost,
) : Lambda<String>(0), () -> String {

    override fun invoke(): String {
        val before = tock
        // ((x or 0x53) shl 1) - (x xor 0x53) equals x + 0x53, so with tock=1 this is 166 - 82 =
        // 84.
        tick = (((before or 0x53) shl 1) - (before xor 0x53)) % 128
        val agent = resolve()
        val after = tock
        val step = ((after or 0xd) shl 1) - (after xor 0xd)
        tick = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return agent
    }

    fun resolve(): String {
        val current = tick
        val step = (current xor 0x39) + ((current and 0x39) shl 1)
        tock = step % 128
        if (step % 2 == 0) {
            UserAgentHost.providerOf(owner)
            UserAgentHost.contextOf(owner)
            AvailabilityCheck.isAvailable()
            throw NullPointerException()
        }
        val provider = UserAgentHost.providerOf(owner)
        val context: Context = UserAgentHost.contextOf(owner)
        if (!AvailabilityCheck.isAvailable()) {
            throw NotAvailableException()
        }
        // A null user agent from the provider throws NullPointerException here instead of being
        // returned.
        val agent = provider.resolveUserAgent(context)!!
        val next = tick + 9
        tock = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return agent
    }

    companion object {
        private var tick = 0
        private var tock = 1
    }
}
