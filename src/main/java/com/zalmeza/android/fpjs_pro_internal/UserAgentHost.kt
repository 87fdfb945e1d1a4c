package com.zalmeza.android.fpjs_pro_internal

import android.content.Context

/** Owns the user-agent reader and the context that [UserAgentSupplier] passes to it. */
internal class UserAgentHost(private val provider: UserAgentProvider, private val context: Context) {
    fun interface UserAgentProvider {
        fun resolveUserAgent(context: Context): String?
    }

    companion object {
        @JvmStatic
        fun providerOf(host: UserAgentHost): UserAgentProvider = host.provider

        @JvmStatic
        fun contextOf(host: UserAgentHost): Context = host.context
    }
}
