/*
 * Each call builds a fresh Moshi holding the API's adapters.
 */
package com.garvatro.components.core.di.module

import com.garvatro.components.core.network.buildMoshi
import com.squareup.moshi.Moshi

internal class NetworkModule {
    fun provideMoshi(): Moshi = buildMoshi()
}
