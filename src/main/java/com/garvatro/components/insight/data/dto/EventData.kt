package com.garvatro.components.insight.data.dto

import com.squareup.moshi.Json

/** One logged event of the components, with who sent it and when. */
internal data class EventData(
    val type: String,
    val timestamp: String,
    @Json(name = "sdk_name") val sdkName: String,
    @Json(name = "sdk_version") val sdkVersion: String,
    @Json(name = "mobile_session_id") val mobileSessionId: String,
    @Json(name = "payment_session_id") val paymentSessionId: String?,
    @Json(name = "app_package") val appPackage: String,
    @Json(name = "devices_sdk_enabled") val devicesSdkEnabled: Boolean,
    @Json(name = "trace_id") val traceId: String?,
    val properties: Map<String, String?>,
)
