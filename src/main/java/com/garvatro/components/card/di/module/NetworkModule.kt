package com.garvatro.components.card.di.module

import com.garvatro.components.card.operations.network.NetworkApiClientImpl
import com.garvatro.components.core.network.buildMoshi
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient

internal class NetworkModule {
    fun provideMoshi(): Moshi = buildMoshi()

    /** A client whose requests name the SDK ([userAgent]) in their User-Agent header. */
    fun provideOkHttpClient(userAgent: String): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor { chain -> chain.proceed(chain.request().newBuilder().header("User-Agent", userAgent).build()) }
        .build()

    /** The card API at [baseUrl], with [publicKey]. */
    fun provideNetworkApiClientImpl(okHttpClient: OkHttpClient, moshi: Moshi, baseUrl: String, publicKey: String) =
        NetworkApiClientImpl(okHttpClient, moshi, baseUrl, publicKey)

    /** The card API at a second [baseUrl] (such as the devices API), with [publicKey]. */
    fun cagNetworkApiClientImpl(okHttpClient: OkHttpClient, moshi: Moshi, baseUrl: String, publicKey: String) =
        NetworkApiClientImpl(okHttpClient, moshi, baseUrl, publicKey)
}
