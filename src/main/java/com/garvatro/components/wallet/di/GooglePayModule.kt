/*
 * Supplies the Moshi instance that buildMoshi builds.
 */
package com.garvatro.components.wallet.di

import com.garvatro.components.core.network.buildMoshi
import com.squareup.moshi.Moshi

internal class GooglePayModule {
    fun provideMoshi(): Moshi = buildMoshi()
}
