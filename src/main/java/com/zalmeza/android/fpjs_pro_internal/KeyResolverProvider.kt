package com.zalmeza.android.fpjs_pro_internal

import android.content.Context

/** Hands [DeveloperSettingsSupplier] the reader of a global on/off setting and its context. */
interface KeyResolverProvider {
    fun keyResolver(): Resolver

    fun context(): Context

    fun interface Resolver {
        fun resolve(context: Context, name: String): Boolean
    }
}
