/*
 * Posts a batch of events as JSON to the environment's API through the core send helper, so a
 * non-2xx reply throws ApiException; the reply body is read and dropped.
 */
package com.garvatro.components.insight.data.remote

import com.garvatro.components.core.network.send
import com.garvatro.components.core.network.toJsonBody
import com.garvatro.components.insight.config.EnvironmentConfig
import com.garvatro.components.insight.data.dto.Events
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import okhttp3.Request

/** The log endpoint: POST logs with a batch of events. */
internal class InsightApi(
    private val moshi: Moshi,
    private val okHttpClient: OkHttpClient,
    private val environmentConfig: EnvironmentConfig,
) {
    suspend fun sendLogs(events: Events) {
        val request = Request.Builder()
            .url("${environmentConfig.baseUrl}logs")
            .post(moshi.adapter(Events::class.java).toJson(events).toJsonBody())
            .build()
        okHttpClient.send(request)
    }
}
