package com.garvatro.components.insight.di

import com.garvatro.components.insight.config.EnvironmentConfig
import com.garvatro.components.insight.data.remote.InsightApi
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/**
 * The log endpoint's client. Its internal members keep the JVM names of the insight library's own
 * build (module insight_standardRelease), which the committed factories call.
 */
internal class NetworkModule {
    fun provideMoshi(): Moshi = Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()

    /** Logs nothing, as in a release build (level NONE). */
    @JvmName("provideLoggingInterceptor\$insight_standardRelease")
    internal fun provideLoggingInterceptor(): HttpLoggingInterceptor = HttpLoggingInterceptor()

    @JvmName("provideOkHttpClient\$insight_standardRelease")
    internal fun provideOkHttpClient(interceptor: HttpLoggingInterceptor): OkHttpClient =
        OkHttpClient.Builder().addInterceptor(interceptor).build()

    @JvmName("provideInsightApi\$insight_standardRelease")
    internal fun provideInsightApi(moshi: Moshi, okHttpClient: OkHttpClient, environmentConfig: EnvironmentConfig): InsightApi =
        InsightApi(moshi, okHttpClient, environmentConfig)
}
